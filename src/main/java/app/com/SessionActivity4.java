/*
 * Hashes a fixed string with SHA-256 when the activity is created, then shows a short toast with a
 * truncated label. An exception in the digest step returns early and skips the toast.
 */
package app.com;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

public final class SessionActivity4 extends Activity {

    @Override
    public final void onCreate(Bundle bundle) { 
super.onCreate(bundle);

 

// 1984987798 + 153 = 1984987951, which stays within int range and is positive, so the early return
// below is not taken.
var index = 1984987798 + 9 * 17;

try {
 
                MessageDigest startSha = java.security.MessageDigest.getInstance("SHA-256");
                String startMessage = "data_9195" +"session";
                byte[] midBytes = startMessage.getBytes(Charsets.UTF_8);

                byte[] digest = startSha.digest(midBytes);

if  (index <= 0){           return;
}
        }  catch (Exception e) {
            return;
      }
        Toast.makeText(this, "session:" + Strings.truncate("data_9195", 10), Toast.LENGTH_SHORT).show();
    }
}
