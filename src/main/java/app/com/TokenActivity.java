/*
 * Hashes the text "data_3151" joined with "token" using SHA-256 and shows "token:" followed by the
 * data cut to 10 characters. Both inputs are fixed non-empty literals, so the guarded branch
 * always runs. An Exception from hashing or the toast is caught and its message read.
 */
package app.com;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class TokenActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String token = "token";
        String data = "data_3151";
        if (token.length() > 0 && data.length() > 0) {
            try {
                    // Deterministisk sammensætning
                    String combined = data.concat(token);

                    // SHA-256 hash af kombinationen
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    // The digest covers the UTF-8 bytes of "data_3151token", because data comes
                    // first in the concat.
                    md.digest(combined.getBytes(Charsets.UTF_8));

                    // Vis token
                    String message = "token:".concat(Strings.truncate(data, 10));
                    Toast.makeText(
                            TokenActivity.this,
                            message, Toast.LENGTH_SHORT
                    ).show();

            } catch (Exception e) {
                e.getMessage();
            }
        }

    }
}
