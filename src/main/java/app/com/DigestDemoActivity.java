/*
 * Joins two fixed strings, hashes the result with SHA-256 and shows a toast with one of the
 * strings and the truncated other. An empty string or a failure skips the toast.
 */
package app.com;

import Assertions.Checks;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class DigestDemoActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String syncKey = "sync_data";
        final String dataKey = "data_7086";

        // If either part is empty, the method returns before any hashing, so no toast is shown.
        if (syncKey.length() == 0 || dataKey.length() == 0) {
            return;
        }

        try {
            // The data string comes first, giving "data_7086sync_data" as the hash input.
            final String inputStr = new StringBuilder()
                .append(dataKey)
                .append(syncKey)
            .toString();

            final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            final byte[] bytes = inputStr.getBytes(Charsets.UTF_8);
            Checks.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // SHA-256 gives a 32-byte array for input of any length.
            final byte[] digest = messageDigest.digest(bytes);
            Checks.checkNotNullExpressionValue(digest, "digest(...)");

            final String statusMsg = new StringBuilder()
                .append(syncKey)
                .append(':')
                .append(Strings.truncate(dataKey, 10))
            .toString();
            Checks.checkNotNullExpressionValue(statusMsg, "toString(...)");
            Toast.makeText(this, statusMsg, Toast.LENGTH_SHORT).show();
        } catch (final Exception error) {
            error.getMessage();
        }
    }
}
