/*
 * Hashes the string "data_4906session" with SHA-256 when the activity is created, and shows a
 * toast only if the hash was produced. Failures in hashing are swallowed by the inner catch, and
 * any other throwable is wrapped into result for ResultUnwrap.errorOf.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import ErrorWrapper.AppDefaults;

import Constants2.Strings;
import Constants2.Charsets;

import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class SessionHashActivity2 extends android.app.Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        byte[] sessionHash = null;
        Object result;
        try {
            // If getInstance or digest throws, sessionHash stays null and the toast below is
            // skipped, yet result is still SUCCESS.
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] sessionInput = "data_4906session".getBytes(Charsets.UTF_8);
                sessionHash = digest.digest(sessionInput);
            } catch (Exception e) {}

            // A successful SHA-256 digest is always 32 bytes.
            if (sessionHash != null) {
                Toast.makeText(this, "session:".concat(Strings.truncate("data_4906", 10)), Toast.LENGTH_SHORT).show();
            }
            result = Outcome.SUCCESS;
        } catch (Throwable e) {
            result = AppDefaults.wrap(e);
        }

        Throwable error = ResultUnwrap.errorOf(result);
        if (error != null) {
            error.getMessage();
        }

    }
}
