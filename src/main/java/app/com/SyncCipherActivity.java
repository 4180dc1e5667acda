/*
 * Sets up a demo screen that, when created, runs five BackupKeyDerivation steps, computes byte
 * powers from a literal string, and builds a chain of digests and AES ciphers before showing a
 * short toast. onCreate calls computePowers and then encryptWithKeys. Both helpers are static and
 * share no state. The only instance state is the steps list. encryptWithKeys hashes a literal with
 * SHA-256, obtains a GCM cipher and gives it a 16-byte key, then obtains a CBC cipher and gives it
 * a 16-byte IV. Any exception on this path is caught in onCreate, and the toast is then skipped.
 */
package app.com;

import app.codec.CodecUtils;

import Helpers.ListUtils;
import Helpers.ArrayUtils;
import Helpers.Lists;
import Helpers.Counts;

import app.codec2.BackupKeyDerivation;
import app.codec2.DerivationStep;
import app.codec2.ByteHexFormatter;

import Assertions.Checks;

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

public final class SyncCipherActivity extends Activity {

    public static final int DEFAULT_INDEX = 0x0;

    /**
     * derive is called on these in the order listed here (modes 0, 4, 3, 1, 2), not in numeric
     * order.
     */
    public final List steps = Lists.asList(new DerivationStep[]{
        BackupKeyDerivation.MODE_0,
        BackupKeyDerivation.MODE_4,
        BackupKeyDerivation.MODE_3,
        BackupKeyDerivation.MODE_1,
        BackupKeyDerivation.MODE_2
    });

    public static void encryptWithKeys() throws InvalidAlgorithmParameterException,
           InvalidKeyException, NoSuchAlgorithmException,
           BadPaddingException, IllegalBlockSizeException,
           NoSuchPaddingException
    {
        // getInstance throws NoSuchAlgorithmException when no provider has the algorithm. The
        // SHA-256 output is always 32 bytes.
        final MessageDigest shaDigest = MessageDigest.getInstance("SHA-256");
        final Charset utf8 = Charsets.UTF_8;
        final byte[] digestBytes = CodecUtils.computeDigest("data_8161sync_data", utf8, "getBytes(...)", shaDigest);
        final ByteHexFormatter formatter = new ByteHexFormatter(19);
        ArrayUtils.convertWith(digestBytes, formatter);
        // GCM works without padding and, with default parameters in the JCE, appends a 16-byte
        // authentication tag to the output.
        final Cipher mdCipher = CodecUtils.getCipherAfterDigest(
            "sync_datadata_8161", utf8, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/GCM/NoPadding");
        final byte[] keyTrunc = CodecUtils.randomBytes(16);
        // Sixteen key bytes select AES-128. A key of any length other than 16, 24 or 32 makes init
        // throw InvalidKeyException.
        final SecretKeySpec mdKeySpec = new SecretKeySpec(keyTrunc, "AES");
        // The cipher must be initialized before finalizeWithCipher receives it, since an
        // uninitialized Cipher throws IllegalStateException when used. With no parameters, GCM
        // draws a random nonce.
        mdCipher.init(Cipher.ENCRYPT_MODE, mdKeySpec);
        
        // The CBC transformation is padded with PKCS5, so its output is always a whole number of
        // 16-byte blocks.
        final Cipher aesCipher = CodecUtils.finalizeWithCipher(
            "data_8161", utf8, "getBytes(...)", mdCipher, "AES/CBC/PKCS5Padding");
        final byte[] ivTrunc = CodecUtils.randomBytes(16);
        final SecretKeySpec ivKeySpec = new SecretKeySpec(ivTrunc, "AES");
        // CBC needs a 16-byte IV, one AES block, drawn at random for each run.
        final byte[] iv = CodecUtils.randomBytes(0x10);
        // A CBC IV whose length is not 16 makes this init throw
        // InvalidAlgorithmParameterException.
        CodecUtils.initCipherWithIv(iv, aesCipher, Cipher.ENCRYPT_MODE, ivKeySpec);
    }

    public static void computePowers() {
        final String dataKey = "data_8161";
        final byte[] bytes = dataKey.getBytes(Charsets.UTF_8);
        Checks.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // An empty byte array becomes null, which skips the block and its division. "data_8161"
        // gives 9 bytes, so the average divides by 9 and drops any fraction.
        final byte[] nonEmpty = (bytes.length == 0) ? null : bytes;
        int idx = 0;
        if (nonEmpty != null) {
            int sum = ArrayUtils.sum(nonEmpty);
            for (final byte b : nonEmpty) {
                final long remainder = (long) b % 128;
            }
            int average = sum / nonEmpty.length;
            final Iterable step = ArrayUtils.doubled(5, nonEmpty);
            // The list starts empty, sized for the items, and holds only the powers.
            final List series = new ArrayList(Counts.sizeOrDefault(step));
            for (final Object item : step) {
                int next = idx + 1;
                // idx turns negative only if it wraps past Integer.MAX_VALUE. The throw null
                // closes the branch for the compiler and raises NullPointerException if
                // throwIndexOverflow ever returns.
                if (idx < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // The exponent is the 1-based position, so an item of 2 at idx 2 gives 2^3 = 8.
                // byteValue keeps only the low 8 bits of an integer item, and the int cast clamps
                // results outside the int range.
                int raised = (int) Math.pow(((Number) item).byteValue(), next);
                series.add(raised);
                idx = next;
            }
            ListUtils.sorted(series);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate has to be called, or Android throws SuperNotCalledException.
        super.onCreate(bundle);
        try {
            final List results = new ArrayList(
                Counts.sizeOrDefault(steps)
            );
            for (final DerivationStep element : (Iterable<DerivationStep>) steps) {
                results.add(element.derive());
            }

            // The order is fixed, and a throw in either call skips the toast.
            computePowers();
            encryptWithKeys();
            final StringBuilder builder = new StringBuilder();
            builder.append("sync_data");
            builder.append(':');
            builder.append(Strings.truncate("data_8161", 10));
            final String message = builder.toString();
            Checks.checkNotNullExpressionValue(message, "toString(...)");
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (final Exception exception) {
            exception.getMessage();
        }
    }
}
