/*
 * Runs a chain of byte and character transforms over the fixed key "data_972", then shows a "key:"
 * toast with a label cut from that key. onCreate builds a sequence through CipherSuite, then runs
 * several per-character passes. These include multiplying, doubling, shifting down, pairing,
 * rotating and case-alternating. It then calls CipherSuite logging and test helpers and the static
 * deriveKey. Every step runs inside one try block, so any Throwable is wrapped and unwrapped
 * instead of ending onCreate.
 */
package app.com;

import app.codec.CodecUtils;
import app.codec2.CipherSuite;
import Constants.Outcome;
import Constants.ResultUnwrap;
import Constants2.Charsets;
import Constants2.Strings;
import app.util.ErrorWrapper;
import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Runs a series of byte and character transforms on a fixed key string and shows a short key label.
 */
public final class KeyDerivationActivity2 extends Activity {

    public final CipherSuite mixer = new CipherSuite(23);
    public final CipherSuite scrambler = new CipherSuite(21);
    public final CipherSuite folder = new CipherSuite(22);

    /**
     * Works only on its own fixed key and touches no activity state, which is why it can be
     * static.
     */
    public static void deriveKey() {
        String userKey = "data_972";
        byte[] salt = userKey.getBytes(Charsets.UTF_8);
        SecureRandom sr = new SecureRandom();
        sr.nextBytes(new byte[32]);
        // Round-trips the salt through Base64 with NO_WRAP on both sides, so no line breaks are
        // added or expected.
        Base64.decode(Base64.encodeToString(salt, Base64.NO_WRAP), Base64.NO_WRAP);

        Iterable surrogate = ArrayUtils.byteIterable(10, salt);
        ArrayList products = new ArrayList<>(Counts.sizeOrDefault(surrogate));
        int index = 0;
        for (Object item : surrogate) {
            // The next index is computed before the guard so that it can be stored at the end of
            // the iteration.
            int next = index + 1;
            // guards against an index that wrapped past Integer.MAX_VALUE
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte byteValue = ((Number) item).byteValue();
            // Each byte is weighted by its position, so the first byte always yields 0.
            int product = byteValue * index;
            CodecUtils.addComputedInt(product, index, product, byteValue, products);
            index = next;
        }
        ListUtils.sortList(products);
        Strings.reverse(userKey);
        ListUtils.joinToString(CodecUtils.upperCaseChars(userKey, Locale.ROOT, "toUpperCase(...)", userKey), "", null, null, null, 62);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            String userKey = "data_972";
            CipherSuite.buildSequenceFromData972();

            ArrayList<Integer> charMap = new ArrayList<Integer>(userKey.length());
            for (char ch : userKey.toCharArray()) {
                // 'd' (100) gives 700 % 256 = 188; the list is then sorted largest first.
                charMap.add(((int) ch * 7) % 256);
            }
            ListUtils.sortDescending(charMap);

            String prevChar = Strings.reverse(userKey).toString();
            ArrayList<Character> prevCharList = new ArrayList<Character>(prevChar.length());
            for (char ch : prevChar.toCharArray()) {
                // Chars are non-negative here, so doubled already falls in 0 to 255.
                int doubled = ((int) ch * 2) % 256;
                // keeps the value in 0..255
                prevCharList.add((char) (doubled + (((doubled ^ 0x100) & (-doubled | doubled)) >> 31 & 0x100)));
            }
            ListUtils.joinToString(prevCharList, "", null, null, null, 62);

            ArrayList<Character> deltaChars = new ArrayList<Character>(userKey.length());
            for (char ch : userKey.toCharArray()) {
                // Java's % keeps the sign, so chars below 32 come out negative and are clamped to
                // 0. 'd' gives 68, '_' gives 63.
                int shiftedDown = ((int) ch - 32) % 256;
                if (shiftedDown < 0) {
                    shiftedDown = 0;
                }
                deltaChars.add((char) shiftedDown);
            }
            ListUtils.joinToString(deltaChars, "", null, null, null, 62);

            ArrayList<String> pairs = Strings.toPairs(userKey);
            ArrayList<Object> pairScores = new ArrayList<Object>(Counts.sizeOrDefault(pairs));
            for (String pair : pairs) {
                // A one-character pair uses 0 as its second value.
                pairScores.add(CodecUtils.linearIndex(Strings.firstChar(pair), 256, pair.length() > 1 ? (int) pair.charAt(1) : 0));
            }

            ArrayList<Integer> charCodes = new ArrayList<Integer>(userKey.length());
            for (char ch : userKey.toCharArray()) {
                charCodes.add((int) ch);
            }
            for (Number number : charCodes) {
                number.intValue();
            }
            for (int i = 0; i < userKey.length(); i += 1) {
                userKey.charAt(i);
            }

            ArrayList<Character> shifted = new ArrayList<Character>(userKey.length());
            for (char ch : userKey.toCharArray()) {
                // 'd' (100): 100 >> 7 is 0 and 100 << 1 is 200, and (byte) 200 is -56, which
                // widens to char 0xFFC8.
                shifted.add((char) (byte) (ch >> 7 | ch << 1));
            }
            ListUtils.joinToString(shifted, "", null, null, null, 62);

            ArrayList<Character> chars = new ArrayList<Character>(userKey.length());
            for (int i = 0; i < userKey.length(); i += 1) {
                char ch = userKey.charAt(i);
                // Even indices go upper case and odd ones lower, so "data_972" becomes "DaTa_972".
                chars.add((i % 2 == 0) ? Character.toUpperCase(ch) : Character.toLowerCase(ch));
            }
            ListUtils.joinToString(chars, "", null, null, null, 62);

            {
                // Each helper gets its own fresh UTF-8 copy of the key bytes.
                CipherSuite.logPowerSumsThree(userKey.getBytes(Charsets.UTF_8));
                CipherSuite.logQuartilesFour(userKey.getBytes(Charsets.UTF_8));
                CipherSuite.buildDigestMapData972();
                CipherSuite.runAesKeyShortDataTest();
                deriveKey();
            }
            String keyPreview = Strings.truncate(userKey, 10);
            Toast.makeText(this, "key:" + keyPreview, Toast.LENGTH_SHORT).show();
            result = Outcome.INSTANCE;
        } catch (Throwable t) {
            result = ErrorWrapper.wrapError(t);
        }
        Throwable thrown = ResultUnwrap.unwrapError(result);
        if (thrown != null) {
            thrown.getMessage();
        }
    }
}
