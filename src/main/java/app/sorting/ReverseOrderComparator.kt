/*
 * Orders Comparable values descending by swapping compareTo's arguments; reversed() gives back
 * NaturalOrderComparator.
 */
package app.sorting

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
