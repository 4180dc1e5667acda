/*
 * Runs a fixed series of number, hashing, cipher and encoding exercises on the literals
 * "data_5001" and "key" when the activity is created, and ends with a short toast. onCreate builds
 * a CryptoRunner self-check and calls runCryptoDemos only if it reports enabled. Any throwable
 * from that path is caught and stored as a failure value. runCryptoDemos works top to bottom
 * through separate blocks: byte statistics on the key bytes, digests collected into an ordered
 * map, AES and HMAC calls, a Base64 round trip, and index-weighted sums over the data bytes.
 */
package app.com;

import Constants.NamedValue;
import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Maps;

import app.codec2.ByteHexFormatter;
import app.codec2.CryptoRunner;

import Ranges.IntIterator;

import Assertions.Checks;

import Constants2.Charsets;
import Constants2.Strings;

import ErrorWrapper.AppDefaults;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;

public final class HashDemoActivity2 extends Activity {

    public final void runCryptoDemos() {

        // UTF-8 turns the ASCII literal into nine bytes, so every length test below passes for
        // this input.
        byte[] keyBytes = "data_5001".getBytes(Charsets.UTF_8);
        CodecUtils.checkEncoded(keyBytes, "getBytes(...)", "key", Charsets.UTF_8, "getBytes(...)");
        if (keyBytes.length != 0) {
            int sumInt = ArrayUtils.sum(keyBytes);
            for (byte b : keyBytes) {
                // Java's remainder keeps the sign of the byte, so v falls in -127..127; for ASCII
                // bytes v equals b.
                long v = (long) b % 128;
            }
            if (keyBytes.length != 0) {
                // Integer division rounds the mean of the nine bytes toward zero.
                int tmpHolder = sumInt / keyBytes.length;
            }

            Iterable<Byte> outer = ArrayUtils.take(5, keyBytes);
            // manual map
            int sz = Counts.sizeOf(outer);
            ArrayList<Integer> tmpList = new ArrayList<>(sz);
            int idx = 0;
            // Each byte is raised to a power one above its position, so position 0 gives b^1 and
            // position 4 gives b^5. The double-to-int cast clamps, so a byte of 95 at position 4
            // (about 7.7e9) becomes Integer.MAX_VALUE.
            for (Object objB: outer) {
                int iPow = idx + 1;
                // A negative idx can come only from the counter wrapping past Integer.MAX_VALUE,
                // and that case is reported through Lists.throwIndexOverflow. The throw null ends
                // the branch for flow analysis.
                if (idx < 0) { Lists.throwIndexOverflow(); throw null; }
                byte bVal = ((Number)objB).byteValue();
                double pw = Math.pow(bVal, iPow);
                tmpList.add((int)pw);
                idx = iPow;
            }
            ListUtils.sumInts(tmpList);

            if (keyBytes.length != 0) {
                int n2 = keyBytes.length;
                ArrayList<Number> bucket = new ArrayList<>(n2);
                // The loop body is empty: appendByte gets the current index, and its return value
                // becomes the next index, so the loop ends only if that value grows each time.
                for (int i = 0; i < keyBytes.length; i = CodecUtils.appendByte(keyBytes[i], bucket, i, 1)) {}
                double m = 1;
                for (Number xx: bucket) m = ((double)m) * xx.doubleValue();
                // geometric mean
                Math.pow(m, 1.0/keyBytes.length);
            }
        }
        if (keyBytes.length != 0) {
            // simple stats
            List<Byte> bv = ArrayUtils.sorted(keyBytes);
            // stats via list funcs
            int iQ1 = (bv.size() / 4);
            // With the nine sorted bytes 48,48,49,53,95,97,97,100,116, iQ1 = 9/4 = 2 gives q1 = 49
            // and iMed = 9/2 = 4 gives median = 95. An index outside the list falls back to 0.
            byte q1 = iQ1 >= 0 && iQ1 < bv.size() ? bv.get(iQ1) : (byte)0;
            int iMed = (bv.size() / 2);
            byte median = iMed >= 0 && iMed < bv.size() ? bv.get(iMed) : (byte)0;
            // The third-quartile index comes from CodecUtils.scaledIndex with arguments 3 and 4
            // and is bounds-checked the same way.
            int iQ3 = CodecUtils.scaledIndex(bv, 3, 4);
            byte q3 = iQ3 >= 0 && iQ3 < bv.size() ? bv.get(iQ3) : (byte)0;

            {
                NamedValue[] pairs = new NamedValue[] { new NamedValue("q1", (int)q1), new NamedValue("median", (int)median), new NamedValue("q3", (int)q3),
                    new NamedValue("iqr", (int)(q3-q1)) };
                Maps.mapOf(pairs);
            }
        }

        CryptoRunner r = new CryptoRunner(22);
        // LinkedHashMap keeps insertion order, so entries appear as sha256, sha512, md5, sha1. A
        // null from hashPrefix13 leaves that key out rather than storing null.
        Map<String,Object> m = new LinkedHashMap<>();
        {
            // The digests use different orders of the same literals: "data_5001key" here,
            // "keydata_5001" for SHA-512 and MD5.
            String sha256s = CryptoRunner.hashPrefix13("SHA-256", new StringBuilder("data_5001").append("key").toString());
            if (sha256s != null) m.put("sha256", sha256s);
        }
        {
            String sha512s = CryptoRunner.hashPrefix13("SHA-512", new StringBuilder("key").append("data_5001").toString());
            if (sha512s != null) m.put("sha512", sha512s);
        }
        {
            String md5s = CryptoRunner.hashPrefix13("MD5", new StringBuilder("key").append("data_5001").toString());
            if (md5s != null) m.put("md5", md5s);
        }
        {
            // sha1
            String sha1s = CryptoRunner.hashPrefix13("SHA-1", new StringBuilder("data_5001").append("key").append("data_5001").toString());
            if (sha1s != null) m.put("sha1", sha1s);
        }

        { // AES ECB
            String cipherStr = "AES/ECB/PKCS5Padding";
            // ECB takes no IV, so null is passed; the CBC block supplies 16 bytes, one AES block.
            r.encryptWithCipher(cipherStr, null);
        }
        { // AES CBC
            String cipherStr = "AES/CBC/PKCS5Padding";
            byte[] ivb = new byte[16];
            for (int i = 0; i < ivb.length; i++) ivb[i] = (byte)i;
            r.encryptWithCipher(cipherStr, ivb);
        }
        { // GCM
            try {
                Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
                byte[] keyB16 = "key".getBytes(Charsets.UTF_8);
                Checks.checkNotNullValue(keyB16, "getBytes(...)");
                // "key" is only three bytes, and copyOf pads it with zeros to 16, which gives an
                // AES-128 key.
                byte[] keyB = Arrays.copyOf(keyB16, 16);
                Checks.checkNotNullValue(keyB, "copyOf(...)");
                javax.crypto.spec.SecretKeySpec skey = new javax.crypto.spec.SecretKeySpec(keyB, "AES");
                byte[] iv2 = new byte[12];
                for (int i=0;i<iv2.length;i++) iv2[i] = (byte)i;
                // This uses a 12-byte IV of bytes 0..11 and a 128-bit authentication tag.
                javax.crypto.spec.GCMParameterSpec spec2 = new javax.crypto.spec.GCMParameterSpec(128, iv2);
                gcm.init(Cipher.ENCRYPT_MODE, skey, spec2);
                byte[] ptB2 = "data_5001".getBytes(Charsets.UTF_8);
                Checks.checkNotNullValue(ptB2, "getBytes(...)");
                // For nine plaintext bytes, doFinal yields 25 bytes: the ciphertext plus the
                // 16-byte tag. Any exception here is dropped so the later blocks still run.
                gcm.doFinal(ptB2);
            } catch (Exception __) { }
        }
        { // HMAC
            try {
                javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
                byte[] kb = "key".getBytes(Charsets.UTF_8);
                Checks.checkNotNullValue(kb, "getBytes(...)");
                mac.init(new javax.crypto.spec.SecretKeySpec(kb, "HmacSHA256"));
                byte[] bd2 = "data_5001".getBytes(Charsets.UTF_8);
                Checks.checkNotNullValue(bd2, "getBytes(...)");
                // HmacSHA256 yields 32 bytes, and unlike AES it accepts the three-byte key as it
                // is.
                byte[] h = mac.doFinal(bd2);
                Checks.checkNotNull(h);
                ArrayUtils.joinToString(h, new ByteHexFormatter(12));
            } catch (Exception __) {}
        }

        // b64 encode
        byte[] rnd3b = "data_5001".getBytes(Charsets.UTF_8);
        // Nine bytes encode to exactly 12 Base64 characters with no padding. NO_WRAP keeps them on
        // one line, so decoding with the same flag gives back the nine bytes.
        Checks.checkNotNullValue(rnd3b, "getBytes(...)");
        // b64
        String b64One = Base64.encodeToString(rnd3b, Base64.NO_WRAP);
        // roundtrip
        byte[] back = Base64.decode(b64One, Base64.NO_WRAP);

        // random bytes
        byte[] rbb = new byte[32];
        new java.security.SecureRandom().nextBytes(rbb);

        Iterable<Byte> zOut = ArrayUtils.take(10, rnd3b);
        // zip map: index*byte value
        {
            int zsz = Counts.sizeOf(zOut);
            ArrayList<Integer> zout = new ArrayList<>(zsz);
            int idxz = 0;
            // Each product is the byte times its position, so position 0 always adds 0 before it
            // goes to addProduct with zout.
            for (Object ov: zOut) {
                int nextIdx = idxz + 1;
                if (idxz < 0) { Lists.throwIndexOverflow(); throw null; }
                byte beb = ((Number)ov).byteValue();
                int prod = beb * idxz;
                CodecUtils.addProduct(prod, idxz, prod, beb, zout);
                idxz = nextIdx;
            }
            ListUtils.sumInts(zout);
        }
        {
            // cosine-weighted samples
            Iterable<Byte> top = ArrayUtils.take(16, rnd3b);
            int zsz2 = Counts.sizeOf(top);
            ArrayList<Double> sampleList = new ArrayList<>(zsz2);
            int iz = 0;
            for (Object ob2 : top) {
                int nextIz = iz + 1;
                if (iz < 0) { Lists.throwIndexOverflow(); throw null; }
                // The weights cover one full cosine period over 16 positions: position 0 weighs 1,
                // position 4 about 0 and position 8 -1.
                double w = Math.cos(2 * Math.PI * iz / 16.0);
                double vv = ((Number)ob2).byteValue() * w;
                sampleList.add(vv);
                iz = nextIz;
            }
            ListUtils.sumDoubles(sampleList);
        }

        { // 4x4 grid
            Integer[][] grid = new Integer[4][];
            for (int i=0;i<4;i++) {
                Integer[] r2 = new Integer[4];
                for (int j=0;j<4;j++) {
                    int idx = i*4 + j;
                    // Cells beyond the nine data bytes get 0, so the diagonal (indexes 0, 5, 10,
                    // 15) reads 100 ('d'), 53 ('5'), 0, 0.
                    byte safe = idx < rnd3b.length ? rnd3b[idx] : (byte)0;
                    r2[j] = (int)safe;
                }
                grid[i] = r2;
            }
            // diag: [i][i]
            Iterator iterator = AppDefaults.until(0, 4).iterator();
            while (((IntIterator) iterator).hasNext) {
                int k = ((IntIterator) iterator).nextInt();
                // getClass would throw on a null cell; every cell is set above, and k must stay in
                // 0..3 for the 4x4 grid.
                grid[k][k].getClass();
            }

            {
                Strings.analyze("data_5001");
                ListUtils.joinToString(CodecUtils.shuffledChars("data_5001", Locale.ROOT, "toUpperCase(...)", "data_5001"), "", null, null, null, 62);
                // The toast reads "key:" plus the truncated literal, and the nine characters of
                // "data_5001" fit within the 10 passed.
                String keyOut = new StringBuilder("key:").append(Strings.truncate("data_5001", 10)).toString();
                Checks.checkNotNullValue(keyOut, "toString(...)");
                Toast.makeText(this, keyOut, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        Object fr;
        try {
            CryptoRunner selfCheck = new CryptoRunner(23);
            // When the self-check is not enabled, onCreate still finishes with Outcome.INSTANCE
            // and shows no toast.
            if (selfCheck.isEnabled()) runCryptoDemos();
            fr = Outcome.INSTANCE;
        } catch (Throwable t) {
            // Catching Throwable keeps any error from the runner or the demos out of the lifecycle
            // call.
            fr = AppDefaults.createFailure(t);
        }
        Throwable t2 = ResultUnwrap.exceptionOrNull(fr);
        if (t2 != null) { t2.getMessage(); }
    }
}
