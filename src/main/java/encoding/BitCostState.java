package encoding;

/**
 * Immutable search state: the Run chain so far, current mode, pending verbatim byte count and
 * total bit cost. Every with method returns a new state.
 */
public final class BitCostState {

    public static final BitCostState INITIAL = new BitCostState(Run.ROOT, 0, 0, 0);

    public final Run previous;

    public final int mode;

    public final int count;

    public final int cost;

    public BitCostState(Run previous, int mode, int count, int cost) {
        this.previous = previous;
        this.mode = mode;
        this.count = count;
        this.cost = cost;
    }

    public final BitCostState withLiteral(int literal) {
        Run run = previous;
        int newMode = mode;
        int newCost = cost;
        if (newMode == 4 || newMode == 2) {
            // Entries pack the bit length in the upper 16 bits and the code in the lower 16.
            int code = BitTables.SYMBOL_CODES[newMode][0];
            newMode = 0;
            int bitCount = code >> 16;
            run = new BitRun(run, code & 0xffff, bitCount);
            newCost += bitCount;
        }

        // Cost of one more byte. The 1st and 32nd bytes cost 18, a 5+5 header plus 8. At 62, two
        // 10-bit headers become one 21-bit header, so 1 extra plus 8.
        int lengthBits = count == 0 || count == 31 ? 18
            : count == 62 ? 9
            : 8;
        int newCount = count + 1;
        BitCostState newState = new BitCostState(run, newMode, newCount, newCost + lengthBits);
        // Closing at 2078 keeps length-31 at most 2047. The run starts at literal+1-2078.
        return newCount == 2078 ? newState.withSkip(literal + 1) : newState;
    }

    public final BitCostState withSkip(int position) {
        if (count == 0) {
            return this;
        }

        // Cost is left as is because every byte was already charged in withLiteral.
        return new BitCostState(new SkipRun(previous, position - count, count), mode, 0, cost);
    }

    public final BitCostState withBits(int newMode, int bitCount) {
        int newTotal = cost;
        Run run = previous;

        if (newMode != mode) {
            int code = BitTables.SYMBOL_CODES[mode][newMode];
            int bits = code >> 16;
            run = new BitRun(run, code & 0xffff, bits);
            newTotal += bits;
        }

        // Mode 2 values are 4 bits wide, all others 5.
        int lengthBits = newMode == 2 ? 4 : 5;
        run = new BitRun(run, bitCount, lengthBits);
        return new BitCostState(run, newMode, 0, newTotal + lengthBits);
    }

    public final BitCostState withDistance(int mode, int code) {
        int lengthBits = this.mode == 2 ? 4 : 5;
        int distanceCode = BitTables.DISTANCE_CODES[this.mode][mode];
        Run run = new BitRun(previous, distanceCode, lengthBits);
        BitRun distance = new BitRun(run, code, 5);
        // The mode stays unchanged.
        return new BitCostState(distance, this.mode, 0, cost + lengthBits + 5);
    }

    public final boolean isCheaperThan(BitCostState other) {
        int cost = this.cost;
        cost += BitTables.SYMBOL_CODES[mode][other.mode] >> 16;
        // Adds 10, the size of a 5+5 length header, when the other state has pending bytes and
        // this one has none or more. Ties favor this state.
        if (other.count > 0 && (count == 0 || count > other.count)) {
            cost += 10;
        }

        return cost <= other.cost;
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", BitTables.MODE_NAMES[mode], cost, count);
    }
}
