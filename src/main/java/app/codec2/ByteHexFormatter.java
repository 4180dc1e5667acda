/*
 * Turns a boxed byte into a two-character lowercase hex string for use as a Callbacks.Function.
 * The classId, fixed in the constructor, picks a switch branch in apply. Each branch builds a
 * one-element argument array, copies it, and passes the copy to String.format with "%02x". No
 * branch changes the object, so the result depends only on the byte passed in.
 */
package app.codec2;

import java.util.Arrays;

import app.com.DataIdActivity;
import app.com.SyncDataActivity;
import app.com.CipherDemoActivity;
import app.com.SyncCipherActivity;
import app.com.MainActivity;
import app.com.DataKeyActivity;
import app.com.IdEncryptActivity;

/**
 * Formats a {@link Byte} as two lowercase hex digits. Every variant gives the same
 * result; some of them also read a static field whose value is not used.
 */
public class ByteHexFormatter implements Callbacks.Function {
    /**
     * Chosen by the caller and fixed for the object's life. Ids 0 to 28 have their own branch, and
     * any other value, including a negative one, goes to default, which produces the same output.
     */
    public final int classId;

    /**
     * Accepts any int without a range check, because the id only selects a branch in apply and
     * every branch formats the same way.
     */
    public ByteHexFormatter(int i) {
        this.classId = i;
    }

    /**
     * Each call returns a new String of exactly two characters, because a byte never needs more
     * than two hex digits and the 0 flag with width 2 pads one-digit values with a leading zero.
     */
    @Override
    public final Object apply(Object obj) {
        int i = this.classId;
        // The argument must be a non-null Byte. Any other type makes this cast throw
        // ClassCastException, and null makes the unboxing throw NullPointerException, both before
        // the switch is reached.
        byte byteValue = ((Byte) obj).byteValue();
        // The stored id is read once into a local. Every branch below returns, so control never
        // falls through from one case to the next.
        switch (i) {
            case 0: {
                // The array is the varargs payload for format, and Arrays.copyOf passes it a new
                // one-element copy, so format always sees exactly one argument.
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                // Formatter treats a negative Byte as unsigned by adding 256. So (byte) -1 prints
                // "ff", (byte) 10 prints "0a", and (byte) 127 prints "7f".
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 1: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 2: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 3: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 4: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                int ignored = DataIdActivity.zeroIndex;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 5: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                int ignored = SyncDataActivity.zeroIndex;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 6: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 7: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 8: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 9: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 10: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 11: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 12: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 13: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 14: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 15: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 16: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 17: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 18: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                int ignored = CipherDemoActivity.DEFAULT_INDEX;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 19: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                int ignored = SyncCipherActivity.DEFAULT_INDEX;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 20: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                int ignored = MainActivity.opsQueue;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 21: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 22: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 23: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 24: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                int ignored = DataKeyActivity.zeroIndex;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 25: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                int ignored = IdEncryptActivity.zeroIndex;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 26: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 27: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 28: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            // Reached for any id outside 0 to 28. It formats the same way as the numbered
            // branches, so an unexpected id still gives the two-digit form instead of failing.
            default: {
                Object[] args = new Object[1];
                args[0] = Byte.valueOf(byteValue);
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
        }
    }
}
