/*
 * Hashes a fixed seed joined with a label using SHA-256 when the activity is created, then shows a
 * toast with the label and the truncated seed; an Exception from the digest returns early, so no
 * toast appears.
 */
package app.com;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class BoltLevelDigestActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // m works out to 1096365402 + 153 = 1096365555, which is positive, so the check inside the
        // try never returns.
        int m = 1096365402 + 9 * 17;

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.digest(("data_1500" + "bolt_level").getBytes(Charsets.UTF_8));
            if (m <= 0) {
                return;
            }
        } catch (Exception ignored) {
            return;
        }

        Toast.makeText(this, "bolt_level:" + Strings.truncate("data_1500", 10), Toast.LENGTH_SHORT).show();
    }

}
