package app.sdk.callbacks

import android.view.ViewGroup

/** Iterates over a view group's children, a list or an array; [colKind] tells which. */
class ElementIterator @JvmOverloads constructor(@JvmField val element: Any?, @JvmField val colKind: Int /* 0 view group, 1 bytes, 2 ints, 3 longs, 4 shorts, 5 list, else objects */) :
    MutableIterator<Any?> {
    /**
     * Index of the next element. next() advances it and remove() steps it back.
     */
    @JvmField
    var obj = 0

    /**
     * Object arrays use kind 6, which falls through to the else branches.
     */
    constructor(element: Array<Any?>) : this(element, 6)
    constructor(element: ByteArray) : this(element, 1)
    constructor(element: ShortArray) : this(element, 4)
    constructor(element: IntArray) : this(element, 2)
    constructor(element: LongArray) : this(element, 3)


    override fun hasNext(): Boolean {
        return when (colKind) {
            0 -> obj < (element as ViewGroup).childCount
            1 -> obj < (element as ByteArray).size
            2 -> obj < (element  as IntArray).size
            3 -> obj < (element as LongArray).size
            4 -> obj < (element as ShortArray).size
            5 -> obj < (element as List<*>).size
            else -> obj < (element as Array<*>).size
        }
    }

    override fun next(): Any? {
        when (colKind) {
            // getChildAt returns null past the last child, so the end of a view group throws
            // IndexOutOfBoundsException, not NoSuchElementException.
            0 -> return (element as ViewGroup).getChildAt(obj++)
                ?: throw IndexOutOfBoundsException()

            else -> when (colKind) {
                1 -> {
                    if (obj >= (element as ByteArray).size) throw NoSuchElementException(obj.toString())
                    // Primitive elements come back unsigned, so a byte of -1 yields 255.
                    return (element)[obj++].toUByte()
                }

                4 -> {
                    if (obj >= (element as ShortArray).size) throw NoSuchElementException(obj.toString())
                    return (element)[obj++].toUShort()
                }

                2 -> {
                    if (obj >= (element as IntArray).size) throw NoSuchElementException(obj.toString())
                    return (element)[obj++].toUInt()
                }

                3 -> {
                    if (obj >= (element as LongArray).size) throw NoSuchElementException(obj.toString())
                    return (element)[obj++].toULong()
                }

                5 -> {
                    // Checking first makes an overrun throw NoSuchElementException instead of the
                    // list's own index exception.
                    if (!hasNext()) throw NoSuchElementException()
                    return (element as List<*>)[obj++]
                }

                else -> try {
                    return (element as Array<*>)[obj++]
                } catch (err: ArrayIndexOutOfBoundsException) {
                    // obj++ has already run when the index fails, so this undoes it and the index
                    // stays at the size.
                    obj = (obj - 1).toInt()
                    throw NoSuchElementException(err.message)
                }
            }
        }
    }

    override fun remove() {
        when (colKind) {
            // Removes the child that next() last returned and steps back, so the next call yields
            // the child that moved into its slot. Only view groups support removal.
            0 -> (element as ViewGroup).removeViewAt(--obj)
            else -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }
    }
}
