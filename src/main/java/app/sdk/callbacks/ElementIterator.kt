/*
 * Walks one backing collection with an index cursor: a view group's children, a byte, short, int
 * or long array, a List, or an object array, chosen by colKind. hasNext compares index with the
 * current size for that kind; next reads the item at index and advances it, returning primitive
 * array items as Kotlin unsigned types. remove works only for view groups, where it deletes the
 * child next just returned. The typed constructors fill in colKind; lists and view groups go
 * through the primary constructor with 5 or 0.
 */
package app.sdk.callbacks

import android.view.ViewGroup

/** Iterates over a view group's children, a list or an array; [colKind] tells which. */
class ElementIterator @JvmOverloads constructor(@JvmField val element: Any?, @JvmField val colKind: Int /* 0 view group, 1 bytes, 2 ints, 3 longs, 4 shorts, 5 list, else objects */) :
    MutableIterator<Any?> {
    /**
     * Position of the next item to return; public, so code outside can move it.
     */
    @JvmField
    var index = 0

    /**
     * Kind 6 matches no named branch and so takes the object-array else branch.
     */
    constructor(element: Array<Any?>) : this(element, 6)
    constructor(element: ByteArray) : this(element, 1)
    constructor(element: ShortArray) : this(element, 4)
    constructor(element: IntArray) : this(element, 2)
    constructor(element: LongArray) : this(element, 3)


    override fun hasNext(): Boolean {
        return when (colKind) {
            // childCount is read on every call, so children added or removed while walking change
            // the bound.
            0 -> index < (element as ViewGroup).childCount
            1 -> index < (element as ByteArray).size
            2 -> index < (element  as IntArray).size
            3 -> index < (element as LongArray).size
            4 -> index < (element as ShortArray).size
            5 -> index < (element as List<*>).size
            else -> index < (element as Array<*>).size
        }
    }

    override fun next(): Any? {
        when (colKind) {
            // Past the last child getChildAt gives null, so this throws IndexOutOfBoundsException
            // instead of NoSuchElementException, with index already advanced.
            0 -> return (element as ViewGroup).getChildAt(index++)
                ?: throw IndexOutOfBoundsException()

            else -> when (colKind) {
                1 -> {
                    if (index >= (element as ByteArray).size) throw NoSuchElementException(index.toString())
                    // toUByte keeps the bits, so byte -1 comes back as 255u.
                    return (element)[index++].toUByte()
                }

                4 -> {
                    if (index >= (element as ShortArray).size) throw NoSuchElementException(index.toString())
                    return (element)[index++].toUShort()
                }

                2 -> {
                    if (index >= (element as IntArray).size) throw NoSuchElementException(index.toString())
                    return (element)[index++].toUInt()
                }

                3 -> {
                    if (index >= (element as LongArray).size) throw NoSuchElementException(index.toString())
                    return (element)[index++].toULong()
                }

                5 -> {
                    if (!hasNext()) throw NoSuchElementException()
                    return (element as List<*>)[index++]
                }

                else -> try {
                    return (element as Array<*>)[index++]
                } catch (err: ArrayIndexOutOfBoundsException) {
                    // index++ has already run when the index fails, so this undoes it and the index
                    // stays at the size.
                    index = (index - 1).toInt()
                    throw NoSuchElementException(err.message)
                }
            }
        }
    }

    override fun remove() {
        when (colKind) {
            // Pre-decrement targets the child next last returned: after next gave child 2, index
            // is 3, child 2 is removed and index becomes 2, so the following next reads the former
            // child 3.
            0 -> (element as ViewGroup).removeViewAt(--index)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
