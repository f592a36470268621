package encoding;

import bits.BitWriter;

/**
 * Writes data[start] through data[start+length-1] verbatim, behind a length header. start and
 * length are stored as short, so both must stay at or below 32767.
 */
public final class SkipRun extends Run {

    public final short start;

    public final short length;

    public SkipRun(Run previous, int start, int length) {
        super(previous);
        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public final void write(BitWriter writer, byte[] data) {
        int i = 0;
        while (i < length) {
            // Example: length 40 writes 31, 31, 31 bytes, then 31, 9 and 9 bytes. Length 100
            // writes 31, then 69 in 16 bits, then 100 bytes.
            if (i == 0 || (i == 31 && length <= 62)) {
                // the 5-bit value 31 announces a length header; lengths above 62 follow as 16 bits
                writer.writeBits(31, 5);
                if (length > 62) {
                    writer.writeBits(length - 31, 16);
                } else {
                    int count = i == 0 ? Math.min(length, 31) : length - 31;
                    writer.writeBits(count, 5);
                }
            }

            writer.writeBits(data[start + i], 8);
            ++i;
        }
    }

    @Override
    public final String toString() {
        return "<" + start + "::" + (start + length - 1) + ">";
    }
}
