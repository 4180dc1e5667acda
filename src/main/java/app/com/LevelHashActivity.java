/*
 * On creation, hashes a fixed string with SHA-256 and then shows a short toast with a label and up
 * to the first ten characters of a fixed value; if the digest step throws, the toast is skipped.
 */
package app.com;

import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class LevelHashActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int seed = 1096365402 + 9 * 17;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] h = md.digest(("data_2142" + "bolt_level").getBytes(Charsets.UTF_8));
            if (seed <= 0) {
                return;
            }
        } catch (Exception ignored) {
            return;
        }
        // Math.min keeps the substring end within the string; "data_2142" has 9 characters, so the
        // whole value is shown as "bolt_level:data_2142".
        Toast.makeText(this, "bolt_level:" + "data_2142".substring(0, Math.min("data_2142".length(), 10)), Toast.LENGTH_SHORT).show();
    }
}
