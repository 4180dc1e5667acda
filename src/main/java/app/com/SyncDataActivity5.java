/*
 * Computes a SHA-256 digest of a fixed string in onCreate and shows a toast only when the digest
 * was produced. Digest exceptions are caught by the inner try and leave digest null. Any other
 * throwable becomes a failure value whose message is read.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import Constants2.Charsets;
import Constants2.Strings;

import ErrorWrapper.AppDefaults;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class SyncDataActivity5 extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        Object b;
        super.onCreate(bundle);
        try {
            byte[] digest = null;
            try {
                byte[] value = ("data_288" + "sync_data").getBytes(Charsets.UTF_8);
 byte[]  mdbig= java.security.MessageDigest.getInstance("SHA-256").digest(value);

                digest = mdbig;
            } catch (Exception e) {
            }
            // A null digest means the inner catch ran, so no toast appears, yet the outcome still
            // counts as success.
            if (digest != null) {
                Toast.makeText(this, "sync_data:" + Strings.truncate("data_288", 10), Toast.LENGTH_SHORT).show();
            }
            b = Outcome.INSTANCE;
        } catch (Throwable th) {
            b = AppDefaults.createFailure(th);
        }
        Throwable exceptionOrNull = ResultUnwrap.errorOf(b);
        if (exceptionOrNull != null) {
exceptionOrNull.getMessage();
        }
    }
}
