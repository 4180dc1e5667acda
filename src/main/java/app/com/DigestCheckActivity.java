/*
 * Computes a SHA-256 digest of "data_7486" joined with "sync_data" in onCreate and then shows a
 * toast with the truncated literal; an exception in the digest step returns before the toast.
 */
package app.com;

import Assertions.Checks;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class DigestCheckActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // h_ch is 494073550 + 153 = 494073703, which is positive, so the early return after the
        // digest is not taken.
        int h_ch = 494073550 + 9 * 17;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            String concat = "data_7486".concat("sync_data");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = concat.getBytes(charset);
            Checks.checkNotNull(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Checks.checkNotNull(digest, "digest(...)");
            if (h_ch <= 0)
                return;
        } catch (Exception unused) {
            return;
        }

        String s = Strings.truncate("data_7486", 10);
        Toast.makeText(this, "sync_data:" + s, Toast.LENGTH_SHORT).show();
    }
}
