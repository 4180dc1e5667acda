/*
 * Hashes a fixed string with SHA-256 and discards the digest, then shows a toast with a truncated
 * label, unless the digest step throws.
 */
package app.com;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class IdHashActivity3 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // i is 3355 + 136 = 3491. That is positive, so only a digest failure ends onCreate before
        // the toast.
        int i = 3355 + 8 * 17;

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // The digest's return value is unused, so this call affects only whether the toast
            // appears, by throwing or not.
            md.digest(("data_392" + "id").getBytes(Charsets.UTF_8));
            if (i <= 0) {
                return;
            }
        } catch (Exception ignored) {
            return;
        }

        Toast.makeText(this, "id:" + Strings.truncate("data_392", 10), Toast.LENGTH_SHORT).show();
    }

}
