package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import Constants2.Charsets;
import Constants2.Strings;

import ErrorWrapper.AppDefaults;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.MessageDigest;

/**
 * Computes a SHA-256 digest of the sync payload and, when it succeeds, shows the
 * abbreviated sample in a toast. Failures are caught and not propagated.
 */
public final class SyncDigestActivity extends Activity {
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    byte[] primary = null;
    Object callResult;
    try {
      // A digest failure leaves primary null, which skips the toast while the outer result still
      // records success.
      try {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] syncBytes = "data_9996sync_data".getBytes(Charsets.UTF_8);
        primary = digest.digest(syncBytes);
      } catch (Exception ex) {
        // a failed digest only skips the toast
      }
      byte[] digest = primary;
      if (digest != null) {
        // The toast shows only the abbreviated sample and never the digest bytes.
        Toast.makeText(this, "sync_data:".concat(Strings.truncate("data_9996", 10)), Toast.LENGTH_SHORT).show();
      }
      callResult = Outcome.INSTANCE;
    } catch (Throwable e) {
      callResult = AppDefaults.wrapError(e);
    }
    Throwable error = ResultUnwrap.exceptionOrNull(callResult);
    if (error != null) {
      error.getMessage();
    }
  }
}
