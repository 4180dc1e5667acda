/*
 * Computes a SHA-256 digest of the UTF-8 bytes of "data_5316sync_data" when the screen is created
 * and shows a toast with "data_5316" cut to 10 characters. A digest failure is caught separately
 * and only stops the toast. Other throwables are wrapped by ErrorWrapper and unwrapped afterwards.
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

public final class SyncDataActivity3 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The value stays null when the digest fails, and the check before the toast relies on
        // that.
        byte[] hashBytes = null;
        Object result;
        try {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] dataBytes = "data_5316sync_data".getBytes(Charsets.UTF_8);
                hashBytes = md.digest(dataBytes);
            } catch (Exception e) {}

            if (hashBytes != null) {
                Toast.makeText(
                    this,
                    "sync_data:".concat(Strings.truncate("data_5316", 10)), Toast.LENGTH_SHORT
                ).show();
            }
            result = Outcome.INSTANCE;
        } catch (Throwable fail1) {
            result = ErrorWrapper.wrapError(fail1);
        }
        Throwable err = ResultUnwrap.unwrap(result);
        if (err != null) {
            err.getMessage();
        }
    }
}
