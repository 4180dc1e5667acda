/*
 * Pins down the hex formatters, CryptoRunner's digest, cipher and self-check branches, and the
 * five-case value classes, using fixed inputs and exact expected results. It runs under
 * Robolectric because one formatter case needs a real WebView built from an application context.
 * Each test loops over variants or modes so that every branch listed in its comment is reached at
 * least once.
 */
package app.codec2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the screens rest on: the hex formatters, CryptoRunner's branches, the value classes. */
@RunWith(RobolectricTestRunner.class)
public class CodecRulesTest {

    @Test
    public void byteHexFormatterGivesTwoLowercaseDigitsInEveryVariant() {
        // 0 plain, 4 and 20 read a screen's index, 22 and 23 plain, 99 the default branch.
        for (int variant : new int[] {0, 4, 20, 22, 23, 99}) {
            // A fresh formatter is made for each variant, so no state carries from one variant to
            // the next.
            ByteHexFormatter f = new ByteHexFormatter(variant);
            // The byte 10 gives 0a, not a, so a single hex digit is padded to two digits.
            assertEquals("0a", f.apply((byte) 10));
            // The byte -1 gives ff rather than ffffffff, because the result is that of the
            // unsigned value 255; -128 likewise gives 80.
            assertEquals("ff", f.apply((byte) -1));
            assertEquals("80", f.apply((byte) -128));
        }
    }

    @Test
    public void byteHexFormatterRejectsNullAndNonBytes() {
        assertThrows(NullPointerException.class, () -> new ByteHexFormatter(3).apply(null));
        // The literal 10 autoboxes to Integer, not Byte, so the cast inside apply fails.
        assertThrows(ClassCastException.class, () -> new ByteHexFormatter(3).apply(10));
    }

    @Test
    public void webViewHexFormatterFormatsBytesOutside22And23() {
        // 0, 5, 13, 20 and 21 read a class's index; 7 is plain; 40 the default branch.
        for (int variant : new int[] {0, 5, 7, 13, 20, 21, 40}) {
            assertEquals("7f", new WebViewHexFormatter(variant).apply((byte) 127));
        }
    }

    @Test
    public void webViewHexFormatter22ChecksAWebViewAnd23ReturnsTheInteger() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // Variant 22 takes a WebView and returns Outcome.SUCCESS, and the next line shows that it
        // rejects a byte.
        assertSame(Constants.Outcome.SUCCESS, new WebViewHexFormatter(22).apply(webView));
        assertThrows(ClassCastException.class, () -> new WebViewHexFormatter(22).apply((byte) 1));

        Integer value = 1234;
        // assertSame demands the very same object back, and 1234 lies outside the Integer cache of
        // -128 to 127, so an equal but re-boxed value would fail.
        assertSame(value, new WebViewHexFormatter(23).apply(value));
        assertThrows(NullPointerException.class, () -> new WebViewHexFormatter(23).apply(null));
        assertThrows(ClassCastException.class, () -> new WebViewHexFormatter(23).apply((byte) 1));
    }

    @Test
    public void cryptoRunnerDigestIsHexOrNullOnFailure() {
        // The expected strings are the standard SHA-256 and MD5 digests of abc, written as full
        // lowercase hex.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                CryptoRunner.hashHex("SHA-256", "abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", CryptoRunner.hashPrefix13("MD5", "abc"));
        // An unknown algorithm and a null input both give null instead of throwing.
        assertNull(CryptoRunner.digestHex("NO-SUCH-DIGEST", "abc"));
        assertNull(CryptoRunner.hashPrefix11("SHA-1", null));
    }

    @Test
    public void cryptoRunnerCipherBranchesComplete() throws Exception {
        // 4, 15 and 18 are the named branches, 25 the default; each lets any failure through.
        for (int mode : new int[] {4, 15, 18, 25}) {
            // Any exception thrown from a branch leaves the method and fails the test.
            new CryptoRunner(mode).runPipeline();
        }
        // Failures here are caught: an unknown transformation and an IV given to ECB.
        new CryptoRunner(12).encryptWithCipher("NO/SUCH/CIPHER", null);
        new CryptoRunner(12).encryptWithCipher("AES/ECB/PKCS5Padding", new byte[16]);
    }

    @Test
    public void cryptoRunnerSelfChecksPassInEveryBranch() {
        for (int mode : new int[] {13, 21, 23, 28}) {
            // Every listed mode must report true.
            assertTrue(new CryptoRunner(mode).runSelfChecks());
        }
    }

    // Case 1 is the polynomial hash 31 * h + c (String.hashCode), case 2 each char XORed with the
    // key word's hash and kept to 16 bits, case 3 the wrapping product of the codes mod 127.

    @Test
    public void hashVariantFiveCases() {
        // get returns Object, so assertEquals compares boxed values with equals, and the result
        // must be an Integer, because a Long holding the same number would not be equal.
        assertEquals(3076163, HashVariant.ID_SEED.get());
        assertEquals(-365361314, HashVariant.POLY_HASH.get());
        // String results are compared char by char through String.equals.
        assertEquals("\uefce\uefcb\uefde\uefcb\ueff5\uef99\uef9d\uef9e\uef93", HashVariant.LIST_HASH.get());
        assertEquals(1414299840, HashVariant.WEIGHTED_HASH.get());
        assertEquals(720, HashVariant.SUM_HASH.get());
    }

    @Test
    public void cipherStepsFiveCases() {
        assertEquals(110541458, CipherSteps.FIRST.apply());
        assertEquals(-365240137, CipherSteps.SECOND.apply());
        assertEquals("\ub99d\ub998\ub98d\ub998\ub9a6\ub9ce\ub9c0\ub9ce\ub9ce", CipherSteps.THIRD.apply());
        assertEquals(-500254640, CipherSteps.FOURTH.apply());
        assertEquals(727, CipherSteps.FIFTH.apply());
    }

    @Test
    public void checksumStepsFiveCases() {
        assertEquals(494073703, ChecksumSteps.FIXED.compute());
        assertEquals(-365331494, ChecksumSteps.POLY.compute());
        assertEquals("\uf6aa\uf6af\uf6ba\uf6af\uf691\uf6fa\uf6f9\uf6fb\uf6f9", ChecksumSteps.JOIN.compute());
        assertEquals(868577984, ChecksumSteps.PRODUCT.compute());
        assertEquals(720, ChecksumSteps.SUM.compute());
    }

    @Test
    public void byteMathFiveCases() {
        assertEquals(3076146, ByteMath.FIRST.get());
        assertEquals(1789334306, ByteMath.SECOND.get());
        assertEquals("\uefce\uefcb\uefde\uefcb\ueff5\uef92\uef92\uef9d", ByteMath.THIRD.get());
        assertEquals(-2131610624, ByteMath.FOURTH.get());
        assertEquals(672, ByteMath.FIFTH.get());
    }

    @Test
    public void valueKindFiveCases() {
        // ValueKind here is the one in this test's own package, app.codec2, read through
        // computeValue.
        assertEquals(106232, ValueKind.KIND_ZERO.computeValue());
        assertEquals(-365425706, ValueKind.KIND_ONE.computeValue());
        assertEquals("\u9e3b\u9e3e\u9e2b\u9e3e\u9e00\u9e6e\u9e6d\u9e6b\u9e6b", ValueKind.KIND_TWO.computeValue());
        assertEquals(-268847616, ValueKind.KIND_THREE.computeValue());
        assertEquals(708, ValueKind.KIND_FOUR.computeValue());
    }
}
