/*
 * Hashes the seed followed by "token" with SHA-256 and, unless an Exception returns early, shows a
 * token toast after the try block.
 */
package app.com;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class TokenHashActivity3 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // k evaluates to 110541305 + 153 = 110541458, which is positive, so the check inside the
        // try does not return.
        int k = 110541305 + 9 * 17;

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.digest(("data_8504" + "token").getBytes(Charsets.UTF_8));
            if (k <= 0) {
                return;
            }
        } catch (Exception ignored) {
            return;
        }

        Toast.makeText(this, "token:" + Strings.truncate("data_8504", 10), Toast.LENGTH_SHORT).show();
    }

}
