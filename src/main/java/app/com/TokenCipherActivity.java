/*
 * On creation, applies five cipher steps in a fixed order, builds a sorted list of byte powers,
 * then sets up digests and AES ciphers around the literal "data_7977" before showing a toast with
 * that literal cut to 10 characters. Steps run strictly in sequence, so an exception in one skips
 * the rest. Only Exception is caught, so an Error still escapes onCreate.
 */
package app.com;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Counts;

import app.codec2.CipherStep;
import app.codec2.HexFormatter;
import app.codec2.CipherSteps;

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

public final class TokenCipherActivity extends Activity {
    public static final int defaultIndex;

    /**
     * The list order, not the constant names, decides the order in which onCreate applies the
     * steps: FIRST, FIFTH, FOURTH, SECOND, THIRD.
     */
    public final List cipherSteps = Lists.listOf(new CipherStep[]{CipherSteps.FIRST, CipherSteps.FIFTH, CipherSteps.FOURTH, CipherSteps.SECOND, CipherSteps.THIRD});

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Iterable<CipherStep> iterable = this.cipherSteps;
            // The list is sized from the step count so adding one result per step needs no
            // resizing.
            ArrayList arrayList = new ArrayList(Counts.collectionSize(iterable));
            for (CipherStep o : iterable) {
                arrayList.add(o.apply());
            }
            buildPowers();
            encryptToken();
            Toast.makeText(this, "token:" + Strings.truncate("data_7977", 10), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Every checked exception from the digest and cipher setup is declared here, and onCreate's
     * catch of Exception handles all of them.
     */
    public static void encryptToken() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        ArrayUtils.checkValue(CodecUtils.computeDigest("data_7977token", Charsets.UTF_8,
                "getBytes(...)", sha256), new HexFormatter(3));
        String s = "tokendata_7977";
        Charset charset = Charsets.UTF_8;
        Cipher cipher = CodecUtils.getCipherAfterDigest(s, charset, "getBytes(...)",
                MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        // The key length of 16 bytes matches AES-128.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(
                CodecUtils.truncatedBytes("token", charset, "getBytes(...)", 16, "copyOf(...)"),
                "AES"));
        // The ECB cipher must be initialized before this call, because it is passed in already set
        // up to encrypt.
        Cipher cbc = CodecUtils.finalizeWithCipher("data_7977", charset, "getBytes(...)", cipher,
                "AES/CBC/PKCS5Padding");
        SecretKeySpec key = new SecretKeySpec(
                CodecUtils.truncatedBytes("token", charset, "getBytes(...)", 16, "copyOf(...)"),
                "AES");
        // The IV holds the values 0 through 15, one per byte, and its 16-byte length matches the
        // AES block size required for CBC.
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        // The CBC cipher only becomes usable for encryption after this initialization with the key
        // and IV.
        CodecUtils.initCipherWithIv(iv, cbc, Cipher.ENCRYPT_MODE, key);
    }

    public static void buildPowers() {
        byte[] seed = "data_7977".getBytes(Charsets.UTF_8);
        // An empty seed becomes null so the whole block is skipped, which keeps the division by
        // data.length from ever seeing zero.
        byte[] data = seed.length == 0 ? null : seed;
        if (data != null) {
            int sum = ArrayUtils.sum(data);
            for (byte b : data) {
                long remainder = (long) b % 128;
            }
            // This uses integer division, so the average rounds toward zero.
            int avg = sum / data.length;
            Iterable<Byte> first = ArrayUtils.firstBytes(5, data);
            ArrayList result = new ArrayList(Counts.collectionSize(first));
            int k = 0;
            for (Object obj : first) {
                int i = k + 1;
                if (k < 0) Lists.throwIndexOverflow();
                // The exponent is the one-based position. If the first five bytes of "data_7977"
                // come in order, the results are 100, 9409, 1560896 and 88529281. The fifth, 95^5
                // = 7737809375, exceeds int, and the double-to-int cast clamps it to 2147483647.
                result.add((int) Math.pow(((Number) obj).byteValue(), i));
                k = i;
            }
            ListUtils.sortInPlace(result);
        }
    }

    static {
        // The static initializer is the only place defaultIndex is assigned, as a final static
        // field requires.
        defaultIndex = 0;
    }
}
