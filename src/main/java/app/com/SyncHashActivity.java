/*
 * Hashes the fixed string "data_989" + "sync_data" with SHA-256 and shows a "sync_data:" toast
 * only if the digest was produced. Failures from the digest step are swallowed locally, and
 * anything else thrown in onCreate is wrapped and unwrapped without escaping.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;
import Constants2.Charsets;
import Constants2.Strings;
import app.util.ErrorWrapper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

/**
 * Hashes a fixed string with SHA-256 and shows a short label when the digest succeeds.
 */
public final class SyncHashActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            String seedKey = "data_989";
            byte[] payloadBytes;
            try {
                // getInstance throws NoSuchAlgorithmException if SHA-256 is unavailable, and the
                // inner catch absorbs it.
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] seed = (seedKey + "sync_data").getBytes(Charsets.UTF_8);
                payloadBytes = md.digest(seed);
            } catch (Exception e) {
                // A null digest marks failure and suppresses the toast below, while onCreate still
                // records success.
                payloadBytes = null;
            }
            if (payloadBytes != null) {
                String label = Strings.truncate(seedKey, 10);
                Toast.makeText(this, "sync_data:" + label, Toast.LENGTH_SHORT).show();
            }
            result = Outcome.INSTANCE;
        } catch (Throwable t) {
            result = ErrorWrapper.wrapError(t);
        }
        // A Throwable comes back only when the outer try failed, for example in Toast creation.
        Throwable thrown = ResultUnwrap.unwrapError(result);
        if (thrown != null) {
            thrown.getMessage();
        }
    }
}
