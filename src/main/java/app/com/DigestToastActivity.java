/*
 * Hashes the payload literal followed by the user id with SHA-256, then shows a Toast with the id,
 * a colon and the truncated payload. Both literals are non-empty, so the guard always passes. Any
 * exception is caught and only its message read.
 */
package app.com;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class DigestToastActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String userId = "id";
        String payloadSource = "data_2968";
        if (userId.length() > 0 && payloadSource.length() > 0) {
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                // The digest is computed and its result discarded.
                digest.digest((payloadSource + userId).getBytes(Charsets.UTF_8));

                // The Toast shows the literal "id", not a value derived from the digest.
                String message = "id" + ":"
                        + Strings.truncate(payloadSource, 10);
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
