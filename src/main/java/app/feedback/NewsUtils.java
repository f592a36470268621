/*
 * Holds static helpers: index and range checks that build messages with Strings.lenientFormat, a
 * Poly1305 authenticator over 26-bit little-endian limbs, a lookup from English category names to
 * localized strings, and a null-tolerant equality. The instance also works as a Gson
 * ObjectConstructor that yields fresh ArrayDeques and as a SuccessContinuation whose result is
 * always true. checkRangeBounds and checkIndex get their message text from badElementIndex, and
 * poly1305Mac reads and writes its words through readLittleEndianInt and writeLittleEndianInt.
 */
package app.feedback;

import android.content.Context;

import com.devapprove.a.ua.news.R;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Strings;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class NewsUtils implements ObjectConstructor, SuccessContinuation {
    public static final NewsUtils INSTANCE = new NewsUtils();

    public static int version = 2;
    public static final NewsUtils EMPTY_INSTANCE = new NewsUtils();

    /**
     * Accepts index in [0, size), so index equal to size fails. For index 5 and size 3 the message
     * reads "index (5) must be less than size (3)". A negative index is reported before size is
     * looked at, so a negative size is caught only when index is non-negative.
     */
    public static void checkElementIndex(int index, int size) {
        if ((index >= 0) && (index < size)) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                StringBuilder failure = new StringBuilder(26);
                failure.append("negative size: ");
                failure.append(size);
                throw new IllegalArgumentException(failure.toString());
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Requires 0 <= start <= end <= size. The message names the first bound that fails: start
     * outside [0, size], then end outside [0, size], otherwise their order; start 2, end 1, size 5
     * gives "end index (1) must not be less than start index (2)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        if ((start < 0) || (end < start) || (end > size)) {
            throw new IndexOutOfBoundsException(
                    (start < 0 || start > size)
                            ? badElementIndex(start, size, "start index")
                            : (end < 0 || end > size)
                            ? badElementIndex(end, size, "end index")
                            : Strings.lenientFormat(
                                    "end index (%s) must not be less than start index (%s)",
                                    end, start));
        }
    }

    /**
     * Bytes 0..15 of encKey give the multiplier r and bytes 16..31 the final addend s, so encKey
     * needs at least 32 bytes. With empty input the loop never runs, the accumulator stays zero
     * and the tag equals encKey[16..31].
     */
    public static byte[] poly1305Mac(byte[] encKey, byte[] input) {
        // Splits r into five 26-bit limbs from overlapping 4-byte windows; the masks apply the
        // Poly1305 clamping of r.
        long key0 = (readLittleEndianInt(encKey, 0) >> 0) & 0x03ffffff;
        long key1 = (readLittleEndianInt(encKey, 3) >> 2) & 0x03ffff03;
        long key2 = (readLittleEndianInt(encKey, 6) >> 4) & 0x03ffc0ff;
        long key3 = (readLittleEndianInt(encKey, 9) >> 6) & 0x03f03fff;
        long key4 = (readLittleEndianInt(encKey, 12) >> 8) & 0x000fffff;
        byte[] nums = new byte[17];

        long current0 = 0;
        long current1 = 0;
        long current2 = 0;
        long current3 = 0;
        long current4 = 0;
        for (int i = 0; i < input.length; i += 16) {
            int len = Math.min(16, input.length - i);
            System.arraycopy(input, i, nums, 0, len);
            nums[len] = 1;
            if (len != 16) {
                // Clean up the rest of the bytes
                Arrays.fill(nums, len + 1, 17, (byte) 0);
            }

            // Since 2^130 is congruent to 5 modulo 2^130 - 5, products that spill past the fifth
            // limb wrap back multiplied by 5.
            long key1Times5 = key1 * 5;
            long key2Times5 = key2 * 5;
            long key3Times5 = key3 * 5;
            long key4Times5 = key4 * 5;

            // add num to current (current += num)
            current0 += (readLittleEndianInt(nums, 0) >> 0) & 0x03ffffff;
            current1 += (readLittleEndianInt(nums, 3) >> 2) & 0x03ffffff;
            current2 += (readLittleEndianInt(nums, 6) >> 4) & 0x03ffffff;
            current3 += (readLittleEndianInt(nums, 9) >> 6) & 0x03ffffff;
            current4 += ((readLittleEndianInt(nums, 12) >> 8) & 0x03ffffff) | (nums[16] << 24);

            // current *= key (current *= key)
            long c0 = (current0 * key0) + (current1 * key4Times5)
                    + (current2 * key3Times5) + (current3 * key2Times5)
                    + (current4 * key1Times5);
            long c1 = (current0 * key1) + (current1 * key0)
                    + (current2 * key4Times5) + (current3 * key3Times5)
                    + (current4 * key2Times5);
            long c2 = (current0 * key2) + (current1 * key1)
                    + (current2 * key0) + (current3 * key4Times5)
                    + (current4 * key3Times5);
            long c3 = (current0 * key3) + (current1 * key2)
                    + (current2 * key1) + (current3 * key0)
                    + (current4 * key4Times5);
            long c4 = (current0 * key4) + (current1 * key3)
                    + (current2 * key2) + (current3 * key1)
                    + (current4 * key0);

            // current %= 2^130 - 5 (partial mod)
            c1 += c0 >> 26;
            current0 = c0 & 0x03ffffff;
            c2 += c1 >> 26;
            current1 = c1 & 0x03ffffff;
            c3 += c2 >> 26;
            current2 = c2 & 0x03ffffff;
            c4 += c3 >> 26;
            current3 = c3 & 0x03ffffff;
            // The carry out of the top limb counts multiples of 2^130, so it re-enters the lowest
            // limb times 5, which keeps the limbs small enough for the next block's products to
            // fit in a long.
            long c5 = c4 >> 26;
            current4 = c4 & 0x03ffffff;
            current0 += c5 * 5;
            current1 += current0 >> 26;
            current0 &= 0x03ffffff;
        }

        // current %= 2^130 - 5 (full mod)
        current2 += current1 >> 26;
        current1 &= 0x03ffffff;
        current3 += current2 >> 26;
        current2 &= 0x03ffffff;
        current4 += current3 >> 26;
        current3 &= 0x03ffffff;
        current0 += (current4 >> 26) * 5;
        current4 &= 0x03ffffff;
        current1 += current0 >> 26;
        current0 &= 0x03ffffff;

        // Computes h + 5 - 2^130, which is h - p; the 2^26 taken from the top limb removes 2^130.
        // A negative result means h is already below p.
        long mod0 = current0 + 5;
        long mod1 = current1 + (mod0 >> 26);
        mod0 &= 0x03ffffff;
        long mod2 = current2 + (mod1 >> 26);
        mod1 &= 0x03ffffff;
        long mod3 = current3 + (mod2 >> 26);
        mod2 &= 0x03ffffff;
        long mod4 = current4 + (mod3 >> 26) + -(1L << 26);
        mod3 &= 0x03ffffff;

        long current;
        // An all-ones mask keeps h and a zero mask keeps h - p, choosing between them without a
        // branch.
        long mask = (mod4 >> 63);  // 0xFFFF... if mod4 was negative
        current = (current0 & mask) | (mod0 & ~mask);
        current0 = current & 0xFFFFFFFFL;
        current = (current1 & mask) | (mod1 & ~mask);
        current1 = current & 0xFFFFFFFFL;
        current = (current2 & mask) | (mod2 & ~mask);
        current2 = current & 0xFFFFFFFFL;
        current = (current3 & mask) | (mod3 & ~mask);
        current3 = current & 0xFFFFFFFFL;
        current = (current4 & mask) | (mod4 & ~mask);
        current4 = current & 0xFFFFFFFFL;

        // current %= 2^128
        current0 = (current0 | (current1 << 26)) & 0xFFFFFFFFL;
        current1 = ((current1 >> 6) | (current2 << 20)) & 0xFFFFFFFFL;
        current2 = ((current2 >> 12) | (current3 << 14)) & 0xFFFFFFFFL;
        current3 = ((current3 >> 18) | (current4 << 8)) & 0xFFFFFFFFL;

        // Add key (current += encKey[16..31])
        current0 += readLittleEndianInt(encKey, 16);
        current1 += readLittleEndianInt(encKey, 20);
        current2 += readLittleEndianInt(encKey, 24);
        current3 += readLittleEndianInt(encKey, 28);

        byte[] tag = new byte[16];
        writeLittleEndianInt(tag, current0, 0);
        // After s is added a word can pass 32 bits, so the excess carries into the next word; the
        // carry out of the last word is dropped, which gives the sum modulo 2^128.
        current1 += current0 >> 32;
        writeLittleEndianInt(tag, current1, 4);
        current2 += current1 >> 32;
        writeLittleEndianInt(tag, current2, 8);
        current3 += current2 >> 32;
        writeLittleEndianInt(tag, current3, 12);
        return tag;
    }

    /**
     * Returns four bytes from offset as an unsigned 32-bit value, lowest byte first; bytes 01 00
     * 00 80 give 0x80000001. offset + 3 must be inside the array.
     */
    public static long readLittleEndianInt(byte[] in, int offset) {
        return ((in[offset] & 0xFFL) << 0)
                | ((in[offset + 1] & 0xFFL) << 8)
                | ((in[offset + 2] & 0xFFL) << 16)
                | ((in[offset + 3] & 0xFFL) << 24);
    }

    /**
     * Stores only the low 32 bits of num at offset..offset+3.
     */
    public static void writeLittleEndianInt(byte[] bytes, long num, int offset) {
        for (int i = 0; i < 4; i++) {
            // Note: Java automatically takes the last 8 bits when doing a typecast
            // to byte
            bytes[offset + i] = (byte) num;
            num = num >> 8;
        }
    }

    /**
     * Ignores its argument and returns an already completed Task holding true.
     */
    @Override
    public Task then(Object o) {
        return Tasks.forResult(true);
    }

    /**
     * Each call gives a new empty ArrayDeque, so built objects never share one.
     */
    @Override
    public Object construct() {
        return new ArrayDeque<>();
    }

    /**
     * Returns, rather than throws, the message for an index outside [0, size]; only a negative
     * size throws here.
     */
    public static String badElementIndex(
            int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        } else if (size < 0) {
            StringBuilder failure = new StringBuilder(26);
            failure.append("negative size: ");
            failure.append(size);
            throw new IllegalArgumentException(failure.toString());
        } else { // index > size
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    /**
     * Unlike checkElementIndex, index equal to size passes, so index 3 with size 3 is accepted.
     */
    public static void checkIndex(int index, int size) {
        if ((index < 0) || (index > size)) {
            throw new IndexOutOfBoundsException(badElementIndex(index, size, "index"));
        }
    }


    /**
     * Only the upper bound is checked: toIndex equal to size passes and negative values are not
     * examined.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Matches the name exactly and case-sensitively; any other name comes back unchanged without
     * using context. A null name fails the check before the switch.
     */
    public static String getLocalizedCategory(Context context, String name) {
        int resId;
        Intrinsics.checkNotNullParameter(name, "name");
        switch (name) {
            case "Sport":
                resId = R.string.category_sport;
                break;
            case "Science":
                resId = R.string.category_science;
                break;
            case "Business":
                resId = R.string.category_business;
                break;
            case "Economics":
                resId = R.string.category_economics;
                break;
            case "Show Business":
                resId = R.string.category_show_business;
                break;
            case "IT":
                resId = R.string.category_it;
                break;
            case "Events":
                resId = R.string.category_events;
                break;
            case "Auto":
                resId = R.string.category_auto;
                break;
            case "World":
                resId = R.string.category_world;
                break;
            case "Politic":
                resId = R.string.category_politic;
                break;
            default:
                return name;
        }
        String localized = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(localized, "when (name) {\n        \"S\u2026       else -> name\n    }");
        return localized;
    }

    /**
     * True for the same reference or two nulls; a null o1 with a non-null o2 gives false without
     * calling equals.
     */
    public static boolean equalsNullSafe(Object o1, Object o2) {
        return (o1 == o2) || (o1 != null && o1.equals(o2));
    }
}
