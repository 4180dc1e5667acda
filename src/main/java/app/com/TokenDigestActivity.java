/*
 * Hashes the seed followed by "token" with SHA-256 and then shows a token toast. An Exception from
 * the digest or the toast is caught and its message read, so it does not escape onCreate.
 */
package app.com;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class TokenDigestActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both literals are non-empty (5 and 9 characters), so this guard does not return.
        if ("token".length() <= 0 || "data_8420".length() <= 0) {
            return;
        }
        try {
            String input = "data_8420".concat("token");
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.digest(input.getBytes(Charsets.UTF_8));
            String text = "token:".concat(Strings.truncate("data_8420", 10));
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
