/*
 * Word visitor whose mode, fixed when it is built, selects how words is rewritten in place:
 * copying from other in mode 3, or setting bits to one in any other mode. Each visit reports
 * whether what it left in words is all zero, and begin returns true for every mode.
 */
package app.hashing;

import bits.WordVisitor;

public final class LongArrayOps extends WordVisitor {
    public final int mode;

    public LongArrayOps(int n) {
        super();
        this.mode=n;
    }

    // Mode 3 copies the words over, any other mode fills them with ones.
    @Override
    public final boolean visitWords(final int offset, int from, final int to, final long[] words, final long[] other) {
        boolean returnvalue = true;

        switch (mode) {
            case 3:
                while (from != to) {
                    words[from] = other[from];
                    // Stays true only if every copied word is zero, and an empty range with from
                    // equal to to returns true.
                    returnvalue &= words[from] == 0L;
                    ++from;
                }
                break;
            default:
                while (from != to) {
                    words[from] = -1L;
                    from++;
                }
                // Filled words are never zero, so false is returned, even for an empty range where
                // nothing was written.
                returnvalue = false;
        }
        return returnvalue;
    }

    @Override
    public final int flags() {
        switch (mode) {
            case 3:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public final boolean begin(final BitSetOwner owner) {
        switch (mode) {
            default:
                return true;
        }
    }

    @Override
    public final boolean visitMasked(final int offset, final int index, final long[] words, final long[] other, final long mask) {
        boolean returnvalue = false;

        switch (mode) {
            case 3:
                // Only the masked bits come from other; bits outside the mask are kept in words.
                words[index] = words[index] & ~mask | other[index] & mask;
                // Example: words 1100, other 1010 and mask 0110 give 1000 | 0010 = 1010, and the
                // return then tests the whole merged word.
                returnvalue = (words[index] == 0L);
                break;
            default:
                // Only the masked bits are set and the rest stay as they were; false is returned
                // even when mask is 0.
                words[index] |= mask;
                returnvalue = false;
        }
        return returnvalue;
    }
}
