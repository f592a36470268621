package encoding;

import bits.BitWriter;

/**
 * A fixed bit pattern; write ignores data.
 */
public final class BitRun extends Run {

    public final short value;

    public final short bitCount;

    public BitRun(Run previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void write(BitWriter writer, byte[] data) {
        writer.writeBits(value, bitCount);
    }

    @Override
    public final String toString() {
        // Setting the bit above the top and dropping it pads to bitCount digits, so value 5 with 5
        // bits prints 00101.
        return "<" + Integer.toBinaryString((value & (1 << bitCount) - 1) | (1 << bitCount)).substring(1) + ">";
    }
}
