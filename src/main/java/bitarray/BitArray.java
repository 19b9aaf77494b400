/*
 * Growable bit sequence packed 32 bits per int, filled from the lowest bit of each word upward.
 * Bits are appended at position size, and appendBits takes a value's bits most significant first.
 * The toString method renders set bits as X and clear bits as dots, in groups of eight.
 */
package bitarray;

import java.util.Arrays;

public final class BitArray implements Cloneable
{
    public int size;
    public int[] words;

    public BitArray()
    {
        this.size = 0;
        this.words = new int[1];
    }

    public BitArray(final int[] words, final int size)
    {
        this.words = words;
        this.size = size;
    }

    public boolean get(final int i)
    {
        // Bit i lives in word i/32 at bit i mod 32; for example, i=37 reads bit 5 of words[1], and
        // there is no check against size.
        return (this.words[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public boolean equals(final Object o)
    {
        if (!(o instanceof BitArray))
        {
            return false;
        }
        final BitArray other = (BitArray) o;
        // Equality needs identical word arrays, so equal bits with different capacity compare
        // unequal.
        return this.size == other.size && Arrays.equals(this.words, other.words);
    }

    public int hashCode()
    {
        int hash = this.size;
        hash = 31 * hash + Arrays.hashCode(this.words);
        return hash;
    }

    public void appendBit(final boolean bit)
    {
        this.ensureCapacity(this.size + 1);
        if (bit)
        {
            this.words[this.size / 32] |= 1 << (this.size & 0x1F);
        }
        ++this.size;
    }

    public void ensureCapacity(final int size)
    {
        if (size > this.words.length * 32)
        {
            // Rounds up to whole words; for example, a size of 33 needs 2 ints.
            final int[] newBits = new int[(size + 31) / 32];
            System.arraycopy(this.words, 0, newBits, 0, this.words.length);
            this.words = newBits;
        }
    }

    public void appendBits(final int value, final int numBits)
    {
        if (numBits < 0 || numBits > 32)
        {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        this.ensureCapacity(this.size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; --numBitsLeft)
        {
            // Shifts each bit down to position 0; for example, value 5 with numBits 3 appends 1,
            // 0, 1.
            this.appendBit(((value >> numBitsLeft - 1) & 0x1) == 0x1);
        }
    }

    public Object clone()
    {
        return new BitArray(this.words.clone(), this.size);
    }

    public String toString()
    {
        final StringBuilder result = new StringBuilder(this.size / 8 + this.size + 1);
        for (int i = 0; i < this.size; ++i)
        {
            // A space comes before every group of eight, including the first.
            if ((i & 0x7) == 0x0)
            {
                result.append(' ');
            }
            result.append(this.get(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
