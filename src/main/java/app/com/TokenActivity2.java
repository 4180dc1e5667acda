/*
 * Hashes a fixed string with SHA-256 on creation, then shows a short toast. A digest exception
 * returns early, so no toast is shown.
 */
package app.com;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class TokenActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 110541305 + 153 = 110541458, which is positive, so the early return below is not taken.
        var bit = 110541305 + 9 * 17;
            try{
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] digest2 = digest
                    .digest(("data_7202" + "token").getBytes(Charsets.UTF_8));
            if (bit <= 0)  {       return;
}
}  catch (Exception e) {
            return;
      }
        Toast.makeText(this, "token:" + Strings.truncate("data_7202", 10), Toast.LENGTH_SHORT).show();
    }
}
