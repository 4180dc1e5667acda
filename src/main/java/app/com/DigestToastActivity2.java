/*
 * Builds a string from a fixed value followed by a fixed key and takes the SHA-256 digest of its
 * UTF-8 bytes. It then shows a short toast of the key and the value passed through
 * Strings.truncate with limit 10.
 */
package app.com;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class DigestToastActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        String keyVal = "key";
        String val0 = "data_596";
        if (keyVal.length() > 0 && val0.length() > 0) {
            try {
                // Value comes before key, so the digested text is "data_596key".
                String key = val0 + keyVal;
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                byte[] digest = md.digest(key.getBytes(Charsets.UTF_8));

                String msg = keyVal + ":" + Strings.truncate(val0, 10);
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                String err = e.getMessage();
            }
        }
    }

}
