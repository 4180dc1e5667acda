/*
 * Runs a fixed series of character, byte and cipher transforms over the literal "data_4950" when
 * the activity is created, then shows a short toast with the truncated literal. onCreate does the
 * per-character work inline, then calls the static DataTaskRunner helpers and runCipherChecks in
 * order. All of it sits inside one try block, so any Throwable is wrapped into a result instead of
 * crashing the activity, and the toast appears only if every earlier step returned normally.
 */
package app.com;

import Constants.ResultUnwrap;
import Constants.Outcome;
import app.util.ErrorWrapper;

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

public final class KeyCheckActivity extends Activity {
	public final DataTaskRunner quadHolder = new DataTaskRunner(4);
	public final DataTaskRunner doubleHolder = new DataTaskRunner(2);
	public final DataTaskRunner tripleHolder = new DataTaskRunner(3);


     /**
      * Static, so it can run without an activity instance. With NO_WRAP the Base64 text has no
      * line breaks, and decoding it gives back the same bytes as the payload.
      */
     public static void runCipherChecks() {
        byte[] payload = "data_4950".getBytes(Charsets.UTF_8);

        // Fill 32 random bytes
        byte[] salt = new byte[32];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(salt);

        // Base64 encode and decode the payload
        String encoded = Base64.encodeToString(payload, Base64.NO_WRAP);
        byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);

		Iterable sumIterable = ArrayUtils.bytesIterable(10, payload);
		ArrayList processedData = new ArrayList<>(Counts.sizeOrDefault(sumIterable));

		int index = 0;
		for (Object element : sumIterable) {
			// index only goes negative if the int wraps past Integer.MAX_VALUE, so this check
			// stops counting more elements than an int can index.
			int nextIndex = index + 1;
			if (index < 0) {
				Lists.throwIndexOverflow();
				throw null;
			}
			byte value = ((Number) element).byteValue();
			// The first element has index 0, so its weighted value is always 0; a byte of 100 at
			// index 3 gives 300.
			int weighted = value * index;
			CodecUtils.addMixed(weighted, index, weighted, value, processedData);
			index = nextIndex;
		}

		ListUtils.sortList(processedData);

        Strings.logMessage("data_4950");

		ListUtils.joinToString(CodecUtils.upperCaseChars("data_4950", Locale.ROOT, "toUpperCase(...)", "data_4950"),
				"", null, null, null, 62);
    }

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Object result;
		try {
		// Convert each char to its int value and store in a list
				ArrayList<Integer> charValues = new ArrayList<>(9);
		for (int i = 0; i < 9; i++) {
			charValues.add(Integer.valueOf("data_4950".charAt(i)));
		}

		for (Number value : charValues) {
			value.intValue();
		}

		// Shift each character down by 32, clamped at 0
		ArrayList<Character> shiftedChars = new ArrayList<>(9);
		for (int i = 0; i < 9; i++) {
			// 'd' (100) becomes 68. Every character of this literal is 32 or above, so the clamp
			// below does not fire for it.
			int shiftedValue = ("data_4950".charAt(i) - 32) % 256;
			if (shiftedValue < 0) {
				shiftedValue = 0;
			}
			shiftedChars.add(Character.valueOf((char) shiftedValue));
		}
		ListUtils.joinToString(shiftedChars, "", null, null, null, 62);

		// Transform each character using XOR with a fixed value
		ArrayList<Character> xorChars = new ArrayList<>(9);
		for (int i = 0; i < 9; i++) {
			xorChars.add(Character.valueOf((char) ("data_4950".charAt(i) ^ 0x19e5f)));
		}
		ListUtils.joinToString(xorChars, "", null, null, null, 62);

		// Multiply each character by 7, wrapped at 256
		ArrayList<Integer> scaledValues = new ArrayList<>(9);
		for (int i = 0; i < 9; i++) {
			// 'd' gives 700 % 256 = 188; the list is reversed after it is filled.
			scaledValues.add(Integer.valueOf("data_4950".charAt(i) * 7 % 256));
		}
		ListUtils.reverseList(scaledValues);

		// Left rotation of each character within a byte
		ArrayList<Character> rotatedChars = new ArrayList<>(9);
		for (int i = 0; i < 9; i++) {
			char character = "data_4950".charAt(i);
			// For characters below 128, c >> 7 is 0. The cast to byte keeps the low eight bits as
			// a signed value, so 'd' (100) becomes 200, then -56 as a byte, then 0xFFC8 as a char.
			rotatedChars.add(Character.valueOf((char) (byte) (character >> 7 | character << 1)));
		}
		ListUtils.joinToString(rotatedChars, "", null, null, null, 62);

		char maxChar = "data_4950".charAt(0);
		int lastIndex = Strings.lastIndex("data_4950");

		// The scan starts at 1 because maxChar already holds the first character.
		for (int i = 1; i <= lastIndex; i++) {
			char currentChar = "data_4950".charAt(i);
			if (maxChar < currentChar) {
				maxChar = currentChar;
			}
		}

		Charset charset = Charsets.UTF_8;
		byte[] baseBytes = "data_4950".getBytes(charset);
		DataTaskRunner.calculateDoubleAndFold(baseBytes);

		byte[] byteArray = "data_4950".getBytes(charset);
		DataTaskRunner.computeQuartiles(byteArray);

		DataTaskRunner.hashWithRandomSalt();
		DataTaskRunner.runEncryption();
		runCipherChecks();

		Toast.makeText(this, "key:" + Strings.truncate("data_4950", 10), Toast.LENGTH_SHORT).show();
		result = Outcome.SUCCESS;
    } catch (Throwable t) {
        result = ErrorWrapper.wrap(t);
    }

			// When extractError returns a Throwable, its message is read and discarded, so a
			// failure ends onCreate without rethrowing.
			Throwable errorException = ResultUnwrap.extractError(result);
	if (errorException != null) {
		errorException.getMessage();
	}
  }
}
