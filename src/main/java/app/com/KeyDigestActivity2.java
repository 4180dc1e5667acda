/*
 * On creation, hashes "data_2994key" with SHA-256 and shows a toast only if a digest was produced,
 * with any other failure folded into a result value.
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

public final class KeyDigestActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] key = null;
        Object o;
        try {
            // This inner catch swallows digest exceptions, so a failure leaves key null and only
            // suppresses the toast instead of reaching the outer failure path.
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] token = "data_2994key".getBytes(Charsets.UTF_8);
                // A SHA-256 digest is 32 bytes for any input, so a non-null key here always has
                // that length.
                key = md.digest(token);
            } catch (Exception ignored) {
            }
            if (key != null) {
                Toast.makeText(this, "key:".concat(Strings.truncate("data_2994", 10)), Toast.LENGTH_SHORT).show();
            }
            o = Outcome.INSTANCE;
        } catch (Throwable e) {
            o = ErrorWrapper.AppDefaults.createFailure(e);
        }
        // A failure is kept as a result value; only its message is read
        Throwable e = ResultUnwrap.exceptionOrNull(o);
        if (e != null) {
            e.getMessage();
        }
    }
}
