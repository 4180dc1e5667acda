/*
 * Computes a SHA-256 digest of "data_2053token" in onCreate and shows a "token:" toast only when
 * that digest was produced.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import Assertions.Checks;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class TokenHashActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        Object result;
        byte[] digest;
        super.onCreate(bundle);
        try {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] bytes = "data_2053token".getBytes(Charsets.UTF_8);
                Checks.checkNotNullValue(bytes, "getBytes(...)");
                digest = md.digest(bytes);
            } catch (Exception e) {
                digest = null;
            }

            if (digest != null) {
                String msg = "token:".concat(Strings.truncate("data_2053", 10));
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }

            Outcome outcome = Outcome.SUCCESS;
            result = outcome;
        } catch (Throwable t) {
            result = ErrorWrapper.AppDefaults.wrapError(t);
        }

        // result holds either Outcome.SUCCESS or the value from wrapError, and errorOf is asked
        // for a Throwable from it; a non-null one has its message read.
        Throwable thrown = ResultUnwrap.errorOf(result);
        if (thrown != null) {
            thrown.getMessage();
        }
    }
}
