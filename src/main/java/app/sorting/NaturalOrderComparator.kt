/*
 * Orders Comparable values ascending; reversed() gives ReverseOrderComparator, whose reversed()
 * returns this object.
 */
package app.sorting

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
