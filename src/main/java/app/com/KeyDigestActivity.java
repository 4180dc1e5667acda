/*
 * Computes a SHA-256 digest of a fixed key string on creation and shows a key toast only when the
 * digest succeeds. The inner try catches an Exception from the digest, and the outer catch hands
 * any other Throwable to AppDefaults.runSafely. A Throwable unwrapped from the outcome has its
 * message read.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import ErrorWrapper.AppDefaults;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class KeyDigestActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            // Starts as null so the check below can tell whether the digest finished.
            byte[] keyDigest = null;

            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                keyDigest = md.digest("data_368key".getBytes(Charsets.UTF_8));
            } catch (Exception e) {
                // A failed digest leaves keyDigest null and suppresses the toast.
            }

            if (keyDigest != null) {
                Toast.makeText(this, "key:".concat(Strings.truncate("data_368", 10)), Toast.LENGTH_SHORT).show();
            }

            // Reached whether or not the digest worked, so a digest failure alone does not produce
            // an error outcome.
            result = Outcome.SUCCESS;
        } catch (Throwable t) {
            result = AppDefaults.runSafely(t);
        }
        Throwable bad = ResultUnwrap.unwrapOrNull(result);
        if (bad != null) {
            bad.getMessage();
        }
    }
}
