/*
 * Walks the words of a bit set through the WordVisitor callbacks and condenses them into figures
 * stored on the owner. begin resets every running value, visitWords and visitMasked pass each
 * nonzero word (after masking) to accumulate, and end folds the totals into owner.stats, so the
 * calls must come in that order. The hash uses the same formula as java.util.BitSet.hashCode:
 * start at 1234, XOR in each word times its index plus one, then fold the high half onto the low
 * half. Both visit methods report whether the words they saw were all zero.
 */
package app.hashing;

import bits.WordVisitor;

public final class BitSetHasher extends WordVisitor {
    public final BitSetOwner owner;
    public transient long hash;
    public transient int firstIndex;
    public transient long firstValue;
    public transient int lastIndex;
    public transient long lastValue;
    public transient int count;
    public transient int bitCount;

    public BitSetHasher(BitSetOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final boolean visitWords(final int offset, final int from, final int to, final long[] words, final long[] other) {
        boolean wordEmpty;
        boolean allEmpty = true;
        int i = from;
        while (true) {
            boolean done = i == to;
            if (done) break;
            boolean hasBits = words[i] != 0L;
            if (hasBits) {
                this.accumulate(offset + i, words[i]);
                wordEmpty = false;
            } else {
                wordEmpty = true;
            }
            i++;
            allEmpty = allEmpty && wordEmpty;
        }
        return allEmpty;
    }

    // Writes the collected figures into the owner's stats.
    @Override
    public final void end() {
        this.owner.stats.getClass();
        this.owner.stats.getClass();
        BitSetStats localStats = this.owner.stats;
        localStats.count = this.count;
        localStats.bitCount = this.bitCount;
        // Length is one past the highest set bit: lastIndex 2 with lastValue 0b101 (61 leading
        // zeros) gives 64*3-61 = 131. With no words seen, lastIndex 0 and lastValue 0 give 64-64 =
        // 0.
        localStats.bitLength = 64 * (this.lastIndex + 1) - Long.numberOfLeadingZeros(this.lastValue);
        int length = this.owner.stats.bitLength;
        Long.numberOfTrailingZeros(this.firstValue);
        localStats = this.owner.stats;
        // Folds the upper 32 bits onto the lower ones before narrowing to int.
        localStats.hash = (int) (this.hash ^ this.hash >> 32);
    }

    @Override
    public final int flags() {
        return 3;
    }

    @Override
    public final boolean begin(final BitSetOwner owner) {
        // 1234 is the hash's starting value, and firstIndex -1 marks that no word has been seen
        // yet, which accumulate tests.
        this.hash = 1234;
        this.firstIndex = -1;
        this.firstValue = 0;
        this.lastIndex = 0;
        this.lastValue = 0;
        this.count = 0;
        this.bitCount = 0;
        return false;
    }

    @Override
    public final boolean visitMasked(final int offset, final int index, final long[] words, final long[] other, final long mask) {
        // Only the masked bits feed the figures, but the return value checks the full unmasked
        // word.
        long masked = words[index] & mask;
        long empty = 0;
        if (masked != empty) {
            this.accumulate(offset + index, masked);
        }
        return words[index] == empty;
    }

    /**
     * count tallies nonzero words, not bits. Example: word 0b1011 at index 0 as the first word
     * gives count 1, bitCount 3 and hash 1234 ^ (1*11) = 1241.
     */
    public final void accumulate(int index, final long word) {
        ++this.count;
        this.hash ^= (index + 1) * word;
        if (this.firstIndex < 0) {
            this.firstIndex = index;
            this.firstValue = word;
        }

        this.lastIndex = index;
        this.lastValue = word;
        this.bitCount = Long.bitCount(word) + this.bitCount;
    }

}
