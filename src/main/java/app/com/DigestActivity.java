/*
 * On creation, hashes a fixed UTF-8 string with SHA-256 and, if a digest was produced, shows a
 * short toast built from a truncated constant. A failure while hashing is swallowed, so the toast
 * is simply skipped. Any other throwable is wrapped into a result, which is then unwrapped to
 * check for an error.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import ErrorWrapper.AppDefaults;

import Assertions.Checks;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class DigestActivity extends Activity {
    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        Object res;
        try {
            byte[] digest = null;
            try {
                MessageDigest md = MessageDigest.getInstance("S" + "HA-256");
                byte[] idBytes = ("data_" + "4663" + "id").getBytes(Charsets.UTF_8);
                Checks.checkNotNull(idBytes, "getBytes(...)");
                digest = md.digest(idBytes);
            } catch (Exception ignored) {
            }

            // digest stays null only when the inner try caught an exception, so the toast appears
            // only after hashing succeeded.
            if (digest != null) {
                String s = "id" + ":" + Strings.truncate("data_4663", 10);
                Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
            }

            // Reached only if the toast step did not throw; the catch below turns any throwable
            // into a wrapped result instead.
            res = Outcome.success;
        } catch (Throwable t) {
            res = AppDefaults.wrap(t);
        }

        Throwable err = ResultUnwrap.unwrap(res);
        if (err != null) {
            err.getMessage();
        }
    }
}
