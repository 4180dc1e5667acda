/*
 * Hashes a fixed key string with SHA-256, discards the digest, and shows a short key label toast
 * only if the hashing completes without an exception.
 */
package app.com;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class KeyHashActivity extends Activity {
    @Override public final void onCreate(Bundle b) {
        super.onCreate(b);
        int keyCount = 106079 + 8 * 17;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.digest(("data_" + "434" + "key").getBytes(Charsets.UTF_8));
            if (keyCount <= 0) {
                return;
            }
        } catch (Exception e) {
            // A failure here, such as no SHA-256 provider being available, ends onCreate before
            // the toast.
            return;
        }
        Toast.makeText(this, "key:" + Strings.truncate("data_" + "434", 10), Toast.LENGTH_SHORT).show();
    }
}
