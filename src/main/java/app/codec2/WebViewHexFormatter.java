/*
 * Implements a Callbacks.Function whose expected argument type depends on the classId fixed at
 * construction. Most ids expect a Byte and return it as two lowercase hex digits through
 * String.format("%02x"). Id 22 expects a WebView, passes it to Assertions.Checks.checkNotNull, and
 * returns Constants.Outcome.SUCCESS, and id 23 expects an Integer and returns it. Callers must
 * pair each id with the matching argument type, because each branch casts the argument and a
 * mismatch throws ClassCastException.
 */
package app.codec2;

import android.webkit.WebView;

import java.util.Arrays;

import app.com.CipherDemoActivity2;
import app.com.IndexHolder;
import app.com.EncryptionActivity;
import app.com.IdCipherActivity;
import app.com.DataCipherActivity;

/**
 * Most variants format a {@link Byte} as two lowercase hex digits; variant 22 checks a
 * {@link WebView} for null and variant 23 returns the given {@link Integer}.
 */
public final class WebViewHexFormatter implements Callbacks.Function {
    /**
     * Set once by the constructor without a range check. Ids outside 0 to 28 reach default and are
     * handled as byte formatting, like most numbered ids.
     */
    public final int classId;

    /**
     * Stores the id only, so the argument type expected by apply is fixed from this point on.
     */
    public WebViewHexFormatter(int i) {
        this.classId = i;
    }

    /**
     * The cast is made inside each branch, not before the switch. That lets id 22 receive a
     * WebView and id 23 an Integer.
     */
    @Override
    public final Object apply(Object obj) {
        int i = this.classId;
        switch (i) {
            case 0: {
                Object[] args = new Object[1];
                // Unboxing happens here, so a null argument throws NullPointerException. A
                // negative Byte is formatted as unsigned, so (byte) -128 prints "80" and (byte) 5
                // prints "05".
                args[0] = Byte.valueOf(((Byte) obj).byteValue());
                int ignored = CipherDemoActivity2.INITIAL_STATE;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 1: {
                // Same conversion as branch 0. Ids 1 to 21 all expect a Byte and return two
                // lowercase hex digits.
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                // Arrays.copyOf below gives format a new one-element array, so exactly one
                // argument is formatted.
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 2: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 3: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 4: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 5: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(((Byte) obj).byteValue());
                int ignored = IndexHolder.INDEX_ZERO;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 6: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 7: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 8: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 9: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 10: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 11: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 12: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 13: {
                Object[] args = new Object[1];
                // Unboxing here throws NullPointerException for null and ClassCastException for a
                // non-Byte, before format is called.
                args[0] = Byte.valueOf(((Byte) obj).byteValue());
                int ignored = EncryptionActivity.defaultIndex;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 14: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 15: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 16: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 17: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 18: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 19: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 20: {
                Object[] args = new Object[1];
                // A Byte argument is required here as well; passing the WebView meant for id 22
                // would fail at this cast.
                args[0] = Byte.valueOf(((Byte) obj).byteValue());
                int ignored = IdCipherActivity.DEFAULT_INDEX;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 21: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(((Byte) obj).byteValue());
                int ignored = DataCipherActivity.DEFAULT_INDEX;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 22:
                // A null argument passes the cast and reaches checkNotNull with the label
                // "webView", while a non-WebView object throws ClassCastException first. The
                // WebView is not used after the check.
                Assertions.Checks.checkNotNull((WebView) obj, "webView");
                // Returns the same SUCCESS outcome that ConstantProvider gives, once the check
                // returns normally.
                return Constants.Outcome.SUCCESS;
            case 23: {
                Integer value = (Integer) obj;
                // This unboxing makes a null argument throw NullPointerException instead of being
                // returned. The int value itself is discarded.
                value.intValue();
                // Returns the Integer object it received rather than a new box, so callers see the
                // same reference.
                return value;
            }
            // Ids 24 to 28 go back to byte formatting, so only ids 22 and 23 differ in argument
            // and result type.
            case 24: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 25: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 26: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 27: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 28: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            // Handles every id not listed, negatives included, as byte formatting. A caller that
            // passes a wrong id with a Byte still gets the two-digit string.
            default: {
                byte byteValue = ((Byte) obj).byteValue();
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
        }
    }
}
