/*
 * Compares the words array against other over the ranges a visit pass hands it. begin sets matched
 * to true, and any word, or masked part of a word, that differs clears it for the rest of the
 * pass. Each visit also reports whether the words side of its range is all zero.
 */
package app.hashing;

import bits.WordVisitor;

public final class EqualityCheck extends WordVisitor {
    public boolean matched = false;


    @Override
    public final boolean visitWords(final int offset, final int from, final int to, final long[] words, final long[] other) {
        int j = from;
        boolean allZero = true;
        while (j != to) {
            long l = words[j];
            // The AND keeps a false result, so a later equal word cannot restore a match.
            this.matched = (this.matched & l == other[j]);
            allZero &= l == 0L;
            j++;
        }
        return allZero;
    }

    @Override
    public final int flags() {
        return 1;
    }

    @Override
    public final boolean begin(final BitSetOwner owner) {
        owner.getClass();
        this.matched = true;
        return false;
    }

    @Override
    public final boolean visitMasked(final int offset, final int index, final long[] words, final long[] other, final long mask) {
        long masked = words[index] & mask;
        long otherMasked = other[index] & mask;
        // Bits outside the mask are not compared, while the return value checks the full word.
        this.matched = (this.matched & masked == otherMasked);
        return (words[index] == 0L);
    }

}
