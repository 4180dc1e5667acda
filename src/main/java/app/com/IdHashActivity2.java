/*
 * Hashes the constant "data_3378id" with SHA-256 when the activity is created, and shows a toast
 * only if the digest was produced. The toast text is built from constants rather than from the
 * digest bytes. A digest failure is swallowed by the inner catch and only skips the toast; any
 * other Throwable goes to AppDefaults.failure.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import ErrorWrapper.AppDefaults;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class IdHashActivity2 extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] digest = null;
        Object result;
        try {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] key = "data_3378id".getBytes(Charsets.UTF_8);
                byte[] keyCompat = key;
                digest = md.digest(keyCompat);
            } catch (Exception e) {
            }
            if (digest != null) {
                // 2000 + 1378 gives "data_3378", a 9-character string.
                String hash = "data_".concat(String.valueOf(2000 + 1378));
                // The limit 5 + 5 = 10 is at least the 9-character length of hash.
                String shortId = Strings.truncate(hash, 5 + 5);
                String msg = "id:".concat(shortId);
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
            result = Outcome.INSTANCE;
        } catch (Throwable t) {
            result = AppDefaults.failure(t);
        }
        Throwable error = ResultUnwrap.exceptionOrNull(result);
        if (error != null) {
            String m = error.getMessage();
        }
    }
}
