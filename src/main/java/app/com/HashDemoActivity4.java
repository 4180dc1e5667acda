/*
 * onCreate builds a CipherSuite with 15 and calls runDemo only when its runVariantCheck returns
 * true. runDemo turns a fixed string into UTF-8 bytes and runs sliding-window transforms,
 * sorted-byte quartiles, several digests, AES in ECB, CBC and GCM modes, HMAC-SHA256, a Base64
 * round trip and a 4x4 grid fill before showing a toast. A Throwable from the check or the demo is
 * wrapped by AppDefaults.wrapError and read back through ResultUnwrap.exceptionOrNull, so a
 * failure ends the demo before the toast without leaving onCreate by exception.
 */
package app.com;

import app.codec.CodecUtils;

import Constants.NamedValue;
import Constants.Outcome;
import Constants.ResultUnwrap;

import Constants2.Charsets;
import Constants2.Strings;

import app.codec2.CipherSuite;
import app.codec2.WebViewHexFormatter;

import ErrorWrapper.AppDefaults;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Maps;

import Ranges.IntIterator;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * When the variant check passes, runs byte statistics, digests, AES and HMAC operations
 * and a Base64 round trip over a fixed sample, then shows the abbreviated sample in a toast.
 * Any failure is caught in onCreate.
 */
public final class HashDemoActivity4 extends Activity {

  public final void runDemo() {
    String key = "key";
    String data = "data_3267";
    Charset charset = Charsets.UTF_8;
    byte[] bytes = data.getBytes(charset);
    CodecUtils.checkEncoded(bytes, "getBytes(...)", key, charset, "getBytes(...)");
    // An empty string skips the checksum, the power window and the geometric mean; the sample
    // gives 9 bytes.
    if (bytes.length != 0) {
      int checksum = ArrayUtils.checksum(bytes);
      for (byte b : bytes) {
        // Java's % keeps the sign of the dividend, so a negative byte stays negative: -128 gives 0
        // and -1 gives -1.
        long reduced = (long) b % 128;
      }
      if (bytes.length != 0) {
        // Integer division truncates toward zero; this repeats the outer length check.
        int average = checksum / bytes.length;
      }

      // Leading bytes raised to the power of their 1-based position
      Iterable windows = ArrayUtils.sliding(5, bytes);
      int capacity = Counts.expectedSize(windows);
      ArrayList<Integer> rollingHashes = new ArrayList<>(capacity);
      int windowIndex = 0;
      for (Object window : windows) {
        int nextIndex = windowIndex + 1;
        // windowIndex only turns negative after int overflow; throw null throws
        // NullPointerException if the helper call returns.
        if (windowIndex < 0) {
          Lists.throwIndexOverflow();
          throw null;
        }
        // Each element is raised to its 1-based position and cast to int: byte 97 at position 2
        // gives 9409, and doubles above Integer.MAX_VALUE saturate to it on the cast.
        rollingHashes.add((int) Math.pow(((Number) window).byteValue(), nextIndex));
        windowIndex = nextIndex;
      }
      ListUtils.mixInPlace(rollingHashes);

      // Geometric mean of the bytes
      if (bytes.length != 0) {
        int bytesLength = bytes.length;
        ArrayList logGeomData = new ArrayList<>(bytesLength);
        int count = bytes.length;
        // The loop body is empty; appendAndAdvance returns the next index, so the loop ends only
        // if that value grows to reach count.
        for (int idx = 0; idx < count; idx = CodecUtils.appendAndAdvance(bytes[idx], logGeomData, idx, 1)) {
        }
        double product = 1.0d;
        for (Number v : (ArrayList<Number>) logGeomData) {
          product *= v.doubleValue();
        }
        // The outer guard keeps the length above zero, so the exponent is a finite 1/n, such as
        // 1/9 for the sample.
        Math.pow(product, 1.0 / bytes.length);
      }
    }

    if (bytes.length != 0) {
      List bytes2 = ArrayUtils.sorted(bytes);

      // Quartile extraction
      int q1_index = bytes2.size() / 4;
      // Each index falls back to byte 0 when out of range; a 9-element list gives index 2 for q1
      // and index 4 for the median.
      byte q1 = ((Number) (q1_index >= 0 && q1_index < bytes2.size() ? bytes2.get(q1_index) : Byte.valueOf((byte) 0)))
          .byteValue();
      int q2_index = bytes2.size() / 2;
      byte q2 = ((Number) (q2_index >= 0 && q2_index < bytes2.size() ? bytes2.get(q2_index) : Byte.valueOf((byte) 0)))
          .byteValue();
      int q3_index = CodecUtils.scaledIndex(bytes2, 3, 4);
      byte q3 = ((Number) (q3_index >= 0 && q3_index < bytes2.size() ? bytes2.get(q3_index) : Byte.valueOf((byte) 0)))
          .byteValue();

      // Both bytes are promoted to int before the subtraction, so iqr is computed in int
      // arithmetic.
      Maps.mapOf(new NamedValue[] {new NamedValue("q1", (int) q1), new NamedValue("median", (int) q2),
          new NamedValue("q3", (int) q3), new NamedValue("iqr", q3 - q1)});
    }

    // Hash digest attempts
    CipherSuite cipher = new CipherSuite(14);
    // LinkedHashMap keeps insertion order; a null digest leaves its key out, and each algorithm
    // hashes a different concatenation order of data and key.
    Map<String, String> hashResults = new LinkedHashMap<>();
    String sha256 = CipherSuite.digestAsText19("SHA-256", data + key);
    if (sha256 != null) {
      hashResults.put("sha256", sha256);
    }
    String sha512 = CipherSuite.digestAsText19("SHA-512", key + data);
    if (sha512 != null) {
      hashResults.put("sha512", sha512);
    }
    String md5 = CipherSuite.digestAsText19("MD5", key + data);
    if (md5 != null) {
      hashResults.put("md5", md5);
    }
    String sha1 = CipherSuite.digestAsText19("SHA-1", data + key + data);
    if (sha1 != null) {
      hashResults.put("sha1", sha1);
    }
    cipher.runAesCipherTest("AES/ECB/PKCS5Padding", null);
    // Bytes 0 through 15 fill the 16-byte IV, matching the AES block size that CBC needs.
    byte[] fixedIv = new byte[16];
    for (int i = 0; i < 16; i++) {
      fixedIv[i] = (byte) i;
    }
    cipher.runAesCipherTest("AES/CBC/PKCS5Padding", fixedIv);
    try {
      Cipher c0 = Cipher.getInstance("AES/GCM/NoPadding");
      // Arrays.copyOf pads the 3-byte key with zeros to 16 bytes, giving an AES-128 key; a longer
      // key would be cut to 16.
      SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(key.getBytes(Charsets.UTF_8), 16), "AES");
      byte[] gcmIv = new byte[12];
      for (int i = 0; i < 12; i++) {
        gcmIv[i] = (byte) i;
      }
      // Uses a 12-byte nonce with a 128-bit tag; any exception from lookup, init or doFinal is
      // swallowed so the demo continues.
      c0.init(Cipher.ENCRYPT_MODE, spec, new GCMParameterSpec(128, gcmIv));
      c0.doFinal(data.getBytes(Charsets.UTF_8));
    } catch (Exception ignored) {
    }
    try {
      Mac mac0 = Mac.getInstance("HmacSHA256");
      mac0.init(new SecretKeySpec(key.getBytes(Charsets.UTF_8), "HmacSHA256"));
      ArrayUtils.formatInto(mac0.doFinal(data.getBytes(Charsets.UTF_8)), new WebViewHexFormatter(18));
    } catch (Exception ignored) {
    }

    String id = data;
    byte[] idBytes = id.getBytes(Charsets.UTF_8);

    // Base64 round trip
    String encoded = Base64.encodeToString(idBytes, Base64.NO_WRAP);
    // NO_WRAP on both sides keeps the text free of line breaks, so decoded holds the same bytes as
    // idBytes.
    byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);

    // Random token generation attempt
    byte[] tokenBytes = new byte[32];
    new SecureRandom().nextBytes(tokenBytes);

    // Leading bytes weighted by their index
    Iterable windows2 = ArrayUtils.sliding(10, idBytes);
    int capacity2 = Counts.expectedSize(windows2);
    ArrayList prod = new ArrayList<>(capacity2);
    int idx = 0;
    for (Object element : windows2) {
      int nextIdx = idx + 1;
      if (idx < 0) {
        Lists.throwIndexOverflow();
        throw null;
      }
      byte a = ((Number) element).byteValue();
      // The index here is 0-based, so the first element weighs 0 and byte 97 at index 2 gives 194.
      int weightedValue = a * idx;
      CodecUtils.appendWeighted(weightedValue, idx, weightedValue, a, prod);
      idx = nextIdx;
    }
    ListUtils.mixInPlace(prod);

    // Leading bytes scaled by a cosine over 16 steps
    Iterable windows3 = ArrayUtils.sliding(16, idBytes);
    int capacity3 = Counts.expectedSize(windows3);
    ArrayList<Double> rollingHashes2 = new ArrayList<>(capacity3);
    int windowIndex2 = 0;
    for (Object window : windows3) {
      int nextIndex2 = windowIndex2 + 1;
      if (windowIndex2 < 0) {
        Lists.throwIndexOverflow();
        throw null;
      }
      double value = ((Number) window).byteValue();
      // Each element is scaled by cos(2πk/16): k=0 gives 1, k=4 gives nearly 0, k=8 gives -1, and
      // the pattern repeats every 16.
      rollingHashes2.add(Math.cos((windowIndex2 * 2 * Math.PI) / 16.0d) * value);
      windowIndex2 = nextIndex2;
    }
    ListUtils.normalizeInPlace(rollingHashes2);

    // Grid checksum — 4x4 grid bucketing
    int n = 4;
    Integer[][] grid = new Integer[n][n];
    for (int r = 0; r < n; r++) {
      for (int c = 0; c < n; c++) {
        int i0 = r * n + c;
        // Cells fill row by row from idBytes, with 0 past the end; 9 bytes fill two rows plus the
        // first cell of the third.
        grid[r][c] = i0 < idBytes.length ? (int) idBytes[i0] : 0;
      }
    }
    // Diagonal cells are touched once each
    Iterator iterator = AppDefaults.range(0, n).iterator();
    while (((IntIterator) iterator).hasNext) {
      int diag = ((IntIterator) iterator).nextInt();
      // getClass on a null cell would throw, but every cell was set above, so each diagonal read
      // succeeds.
      grid[diag][diag].getClass();
    }

    String id2 = data;
    Strings.dump(id2);
    ListUtils.joinToString(CodecUtils.shuffledChars(id2, Locale.ROOT, "toUpperCase(...)", id2), "", null, null,
        null, 62);

    // Toast text
    String result = "key:".concat(Strings.truncate(id2, 10));

    Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Object callResult;
    try {
      // A false check skips runDemo but still records Outcome.INSTANCE.
      if (new CipherSuite(15).runVariantCheck()) {
        runDemo();
      }
      callResult = Outcome.INSTANCE;
    } catch (Throwable e) {
      // Catching Throwable also captures Errors, which the result then carries in place of the
      // outcome.
      callResult = AppDefaults.wrapError(e);
    }
    Throwable error = ResultUnwrap.exceptionOrNull(callResult);
    if (error != null) {
      // The message is only read here; nothing is rethrown or shown to the user.
      error.getMessage();
    }
  }
}
