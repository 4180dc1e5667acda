/*
 * Hashes a constant string with SHA-256 and shows a toast only if a digest was produced. A failure
 * in the outer block is turned into a wrapped result, which is then unwrapped and checked for a
 * Throwable.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class TokenHashActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays null if getInstance or digest throws, because the inner catch keeps that failure
        // from propagating; the toast below is skipped in that case.
        byte[] out = null;
        Object wrapped;
        String tk = "token:";
        try {
            try {
                final String algorithm = "SHA-256";
                MessageDigest md = MessageDigest.getInstance(algorithm);
                byte[] hashIndex = "data_170token".getBytes(Charsets.UTF_8);

                out = md.digest(hashIndex);
            } catch (Exception e) {
            }

            if (out != null) {
                Toast.makeText(TokenHashActivity2.this, tk.concat(Strings.truncate("data_170", 10)), Toast.LENGTH_SHORT).show();
            }

            // Recorded even when the digest failed, because the inner catch has already handled
            // that failure.
            wrapped = Outcome.SUCCESS;
        } catch (Throwable err) {
            // Any Throwable from the outer block, including one from the toast call, becomes a
            // wrapped value instead of leaving onCreate.
            wrapped = ErrorWrapper.AppDefaults.wrapError(err);
        }

        // A non-null result is treated as a failure, and only its message is read.
        Throwable failure = ResultUnwrap.unwrap(wrapped);
        if (failure != null) {
            String message = failure.getMessage();
        }
    }
}
