/*
 * Hashes the literal "data_1688id" with SHA-256 when the activity is created. If a digest was
 * produced, it shows a toast built from "id:" and "data_1688"; errors are caught, not passed on.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import Assertions.Checks;

import Constants2.Charsets;
import Constants2.Strings;

import ErrorWrapper.AppDefaults;

import android.app.Activity;
import android.os.Bundle;

public final class IdHashActivity extends Activity {

    @Override public final void onCreate(Bundle b) {
        super.onCreate(b);
        Object fr;
        try {
            byte[] out = null;
            try {
                java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
                byte[] arr = "data_1688id".getBytes(Charsets.UTF_8);
                Checks.checkNotNullValue(arr, "getBytes(...)");
                out = md.digest(arr);
            } catch (Exception __) { /* ignore */ }
            // A missing SHA-256 provider or any exception during hashing leaves out null, which
            // skips the toast; the digest bytes themselves are not shown.
            if (out != null) {
                android.widget.Toast.makeText(this, new StringBuilder("id:").append(Strings.truncate("data_1688", 10)).toString(), android.widget.Toast.LENGTH_SHORT).show();
            }
            fr = Outcome.INSTANCE;
        } catch (Throwable t) { fr = AppDefaults.createFailure(t); }
        Throwable e4 = ResultUnwrap.exceptionOrNull(fr);
        if (e4 != null) { e4.getMessage(); }
    }
}
