/*
 * Hashes the literal "data_5246sync_data" with SHA-256 and, if the digest succeeded, shows a toast
 * of "sync_data:" followed by the truncated literal.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import Constants2.Strings;
import Constants2.Charsets;

import app.util.ErrorWrapper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class SyncActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        byte[] i = null;
        Object result;
        try {
            // The inner catch swallows any digest failure and leaves i null, which skips the toast
            // without counting as an error. The outer catch handles failures from the toast
            // itself.
            try {
                MessageDigest d = MessageDigest.getInstance("SHA-256");
                String k = "data_5246sync_data";
                byte[] b = k.getBytes(Charsets.UTF_8);
                i = d.digest(b);

            } catch (Exception e) {
            }

            if (i != null) {
                CharSequence toastText = (CharSequence) new StringBuilder("sync_data").append(":").append(Strings.truncate("data_5246", 10)).toString();
                Toast.makeText(this, toastText, Toast.LENGTH_SHORT).show();
            }
            result = Outcome.SUCCESS;
        } catch (Throwable t) {
            result = ErrorWrapper.wrap(t);
        }

        Throwable error = ResultUnwrap.extractError(result);
        if (error != null) {
            error.getMessage();
        }
    }
}
