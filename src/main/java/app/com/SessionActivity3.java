/*
 * An Android activity whose onCreate runs the fixed sample "data_1392" through character-code,
 * shifting, splitting, byte-statistics, hashing and encoding helpers, then shows a short toast
 * built from the sample. Helper results are not kept. prepareSessionData is the last helper step
 * before the toast. Any Throwable from these steps is wrapped into the result, which is then
 * unwrapped so the error's message can be read.
 */
package app.com;

import Constants.ResultUnwrap;
import Constants.Outcome;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Counts;

import app.codec2.DataTaskRunner;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

public final class SessionActivity3 extends Activity {
   /**
    * Each activity instance builds three runners, each with its own integer argument.
    */
   public final DataTaskRunner primaryLimit = new DataTaskRunner(24);
   public final DataTaskRunner secondaryLimit = new DataTaskRunner(22);
   public final DataTaskRunner tertiaryLimit = new DataTaskRunner(23);

   // Runs the fixed sample value through the encoding helpers; every result is discarded.
   public static void prepareSessionData() {
      byte[] bytes = "data_1392".getBytes(Charsets.UTF_8);
      new SecureRandom().nextBytes(new byte[32]);
      // With NO_WRAP, the encoded text has no line breaks and decodes to the same bytes.
      Base64.decode(Base64.encodeToString(bytes, Base64.NO_WRAP), Base64.NO_WRAP);
      Iterable values = ArrayUtils.takeBytes(10, bytes);
      ArrayList combined = new ArrayList<>(Counts.sizeHint(values));
      int index = 0;

      for (Object value : values) {
         // The index is read before it is advanced, so the first element is paired with index 0.
         int nextIndex = index + 1;
         if (index < 0) {
            // Index overflowed the int range.
            Lists.throwIndexOverflow();
            throw null;
         }
         byte byteValue = ((Number) value).byteValue();
         // Byte values are signed, so the product can be negative; for example, 'a' (97) at index
         // 1 gives 97.
         int product = byteValue * index;
         CodecUtils.addCombined(product, index, product, byteValue, combined);
         index = nextIndex;
      }

      ListUtils.reduceValues(combined);
      Strings.transform("data_1392");
      ListUtils.joinToString(CodecUtils.shuffledChars("data_1392", Locale.ROOT, "toUpperCase(...)", "data_1392"), "", null, null, null, 62);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // Android requires the superclass call before the activity continues its own setup.
      super.onCreate(bundle);
      Object result;
      // A Throwable at any step skips all later steps, including the toast.
      try {
         ArrayList codes = new ArrayList<>(9);
         // The bound of 9 equals the sample's length; a larger bound would throw
         // StringIndexOutOfBoundsException, which the catch below takes.
         for (int i = 0; i < 9; i++) {
            codes.add(Integer.valueOf("data_1392".charAt(i)));
         }
         ListUtils.reduceCodes(codes);

         ArrayList shifted = new ArrayList<>(9);
         for (int i = 0; i < 9; i++) {
            // Each code is shifted by 13 and reduced modulo 256, for example 'd' (100) becomes 'q'
            // (113).
            shifted.add(Character.valueOf((char) (("data_1392".charAt(i) + 13) % 256)));
         }
         ListUtils.joinToString(shifted, "", null, null, null, 62);

         ArrayList parts = Strings.toParts("data_1392");
         ArrayList indices = new ArrayList<>(Counts.sizeHint(parts));
         for (String part : (ArrayList<String>) parts) {
            indices.add(CodecUtils.linearIndex(Strings.codeOf(part),
                  256, part.length() > 1 ? (int) part.charAt(1) : 0));
         }

         for (int i = 0; i < 9; i++) {
            "data_1392".charAt(i);
         }

         DataTaskRunner.dumpSeqList();
         Charset charset = Charsets.UTF_8;
         byte[] bytes = "data_1392".getBytes(charset);
         DataTaskRunner.summarizeByteSums(bytes);
         byte[] moreBytes = "data_1392".getBytes(charset);
         DataTaskRunner.computeQuartilesFromList(moreBytes);
         DataTaskRunner.hashAllWithSessionSalt();
         DataTaskRunner.encryptWithSessionKeys();

         prepareSessionData();
         // The sample has 9 characters, and truncate is given a limit of 10.
         Toast.makeText(this, "session:" + Strings.truncate("data_1392", 10), Toast.LENGTH_SHORT).show();
         result = Outcome.INSTANCE;
      } catch (Throwable e) {
         // Failures are wrapped into the result; only their message is read below.
         result = ErrorWrapper.AppDefaults.wrapFailure(e);
      }

      Throwable error = ResultUnwrap.exceptionOrNull(result);
      if (error != null) {
         error.getMessage();
      }
   }
}
