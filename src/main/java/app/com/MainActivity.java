/*
 * Builds several derived values from the literal "data_4137" when the activity is created. It
 * first calls compute on each of the five ValueGenerator entries in cipherList, then builds a
 * sorted list of byte powers, then sets up AES ciphers with random keys, and finally shows a toast
 * with the truncated literal. All of this sits in one try block catching Exception, so a checked
 * cipher error such as a bad IV skips the toast instead of crashing.
 */
package app.com;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Counts;

import app.codec2.ByteHexFormatter;
import app.codec2.ValueGenerator;
import crypto.ValueKind;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class MainActivity extends Activity {

    /**
     * Assigned once in the static initializer below, so it is 0 for every instance.
     */
    public static final int opsQueue;
	public final List cipherList = Lists.asList(new ValueGenerator[]{ValueKind.SOURCE_1, ValueKind.SOURCE_2, ValueKind.SOURCE_3, ValueKind.SOURCE_4, ValueKind.SOURCE_5});

      static {
          opsQueue = 0;
      }

    public static void encryptPayload() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        Charset charset = Charsets.UTF_8;
        // Hashes the UTF-8 bytes of the literal with SHA-256 and passes the digest to joinBytes
        // with a ByteHexFormatter built from 20.
        ArrayUtils.joinBytes(CodecUtils.computeDigest("data_4137", charset, "getBytes(...)", sha256),
                new ByteHexFormatter(20));

        Cipher aesCipher = CodecUtils.digestAndGetCipher("iddata_4137", charset, "getBytes(...)",
                MessageDigest.getInstance("MD5"), "AES/GCM/NoPadding");
        // The key is 16 random bytes, which AES takes as a 128-bit
        // key, and with no parameters GCM draws a random nonce.
        aesCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.randomBytes(16), "AES"));

        // The GCM cipher, already in encrypt mode, is handed to finalizeWithCipher along with the
        // CBC transformation name.
        Cipher cbcCipher = CodecUtils.finalizeWithCipher("data_4137", charset, "getBytes(...)", aesCipher,
                "AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(CodecUtils.randomBytes(16), "AES");

        // A CBC IV must be exactly one 16-byte block, or init throws
        // InvalidAlgorithmParameterException. It is drawn at random for each run.
        byte[] iv = CodecUtils.randomBytes(16);

        CodecUtils.initCipherWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, keySpec);
    }

    public static void buildChecksumList() {
        byte[] baseBytes = "data_4137".getBytes(Charsets.UTF_8);
        int index = 0;
        // An empty array is turned into null so the whole block is skipped, which also keeps the
        // average from dividing by zero.
        if (baseBytes.length == 0) {
            baseBytes = null;
        }
        if (baseBytes != null) {
            int sum = ArrayUtils.sumBytes(baseBytes);
            for (byte b : baseBytes) {
                long remainder = (long) b % 128;
            }

            // Average value
            int average = sum / baseBytes.length;

            Iterable byteIterable = ArrayUtils.bytesIterable(5, baseBytes);

            List<Integer> checksumList = new ArrayList(Counts.sizeOrDefault(byteIterable));

            for (Object element : byteIterable) {
                int nextIndex = index + 1;
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                byte byteValue = ((Number) element).byteValue();
                // Math.pow works in double, and the cast to int saturates. 100 at position 1 gives
                // 100 and 97 at position 2 gives 9409, but 95 at position 5 gives about 7.7e9,
                // which becomes Integer.MAX_VALUE (2147483647).
                int computed = (int) Math.pow(byteValue, nextIndex);
                checksumList.add(computed);
                index = nextIndex;
            }

            ListUtils.sortList(checksumList);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
        Iterable cipherIterable = this.cipherList;
        ArrayList<Object> collected = new ArrayList(Counts.sizeOrDefault(cipherIterable));

        // compute is called once per generator, in list order, and each result is kept in
        // collected.
        for (Object element : cipherIterable) {
            ValueGenerator transformer = (ValueGenerator) element;
              Object computed = transformer.compute();
              collected.add(computed);
        }

        buildChecksumList();
        encryptPayload();
        String toastText = "id:" + Strings.truncate("data_4137", 10);
        Toast toast = Toast.makeText(this, toastText, Toast.LENGTH_SHORT);
                toast.show();
        }catch (Exception e){
            e.getMessage();
        }
    }
}
