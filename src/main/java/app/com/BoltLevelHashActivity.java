/*
 * Hashes the constant "data_3486bolt_level" with SHA-256 in onCreate and shows a "bolt_level:"
 * toast only when hashing succeeded.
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

public final class BoltLevelHashActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        Object result;
        byte[] digest;
        super.onCreate(bundle);
        try {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] bytes = "data_3486bolt_level".getBytes(Charsets.UTF_8);
                Checks.checkNotNullValue(bytes, "getBytes(...)");
                digest = md.digest(bytes);
            } catch (Exception e) {
                digest = null;
            }

            if (digest != null) {
                String msg = "bolt_level:".concat(Strings.truncate("data_3486", 10));
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }

            Outcome outcome = Outcome.SUCCESS;
            result = outcome;
        } catch (Throwable t) {
            result = ErrorWrapper.AppDefaults.wrapError(t);
        }

        Throwable thrown = ResultUnwrap.errorOf(result);
        if (thrown != null) {
            thrown.getMessage();
        }
    }
}
