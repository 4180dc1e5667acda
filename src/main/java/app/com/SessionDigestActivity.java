package app.com;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

/**
 * Session digest activity.
 * Computes SHA-256 of the sample id followed by "session" and, if that succeeds, shows the
 * abbreviated sample in a toast.
 */
public final class SessionDigestActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 1984987798 + 153 = 1984987951, which is positive and below Integer.MAX_VALUE, so the guard
    // <= 0 return never fires.
    int guard = 1984987798 + 9 * 17;
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      byte[] sessionInput;
      StringBuilder sb = new StringBuilder();
      sb.append("data_6330");
      sb.append("session");
      sessionInput = sb.toString().getBytes(Charsets.UTF_8);
      byte[] hash = md.digest(sessionInput);
      if (guard <= 0) {
        return;
      }
    } catch (Exception ex) {
      // Any digest exception returns before the toast is shown.
      return;
    }
    Toast.makeText(this, "session:" + Strings.truncate("data_6330", 10), Toast.LENGTH_SHORT).show();
  }
}
