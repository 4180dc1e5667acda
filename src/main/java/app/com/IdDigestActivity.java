/*
 * Hashes "data_6682" followed by "id" with SHA-256 in onCreate and then shows an "id:" toast.
 */
package app.com;

import Assertions.Checks;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class IdDigestActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 3355 + 9 * 17 is 3508, so the computed <= 0 return below is not taken; only an Exception
        // from the hashing steps returns before the toast.
        int computed = 3355 + 9 * 17;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            StringBuilder sb = new StringBuilder();
            sb.append("data_6682").append("id");
            String key = sb.toString();
            byte[] bytes = key.getBytes(Charsets.UTF_8);
            Checks.checkNotNullValue(bytes, "getBytes(...)");
            byte[] digest = md.digest(bytes);
            Checks.checkNotNullValue(digest, "digest(...)");

            if (computed <= 0) {
                return;
            }
        } catch (Exception e) {
            // The catch covers Exception only, so an Error thrown while hashing is not caught
            // here.
            return;
        }

        String msg = "id:" + Strings.truncate("data_6682", 10);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
