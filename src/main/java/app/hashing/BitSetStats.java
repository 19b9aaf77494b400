/*
 * Holds the figures BitSetHasher.end writes after a pass.
 */
package app.hashing;

public final class BitSetStats {
    public transient int bitCount;
    public transient int bitLength;
    public transient int count;
    public transient int hash;
}
