/*
 * Holds the shared state of two unrelated helpers, selected by constructor. With a Database it
 * lends out a single lazily compiled statement guarded by an atomic flag; with a Context it caches
 * wrappers for support menu items. Subclasses supply the query text and an indexed key-value
 * store, which copyToArray reads through entryCount and entryAt. The companion's set and map
 * helpers stand alone and need no instance.
 */
package app.compat.contracts

import android.content.Context
import android.view.MenuItem
import java.util.concurrent.atomic.AtomicBoolean
import v1.Database
import a2.DbRecord
import s.ArrayStore
import s.ArrayMap
import j0.SupportMenuItem
import app.flow.InitTask
import java.lang.reflect.Array as ReflectArray

abstract class SharedStatementWrapper {
    // Context or database, depending on the constructor used
    @JvmField
    var source: Any? = null

    // Menu item wrappers or the statement lock, depending on the constructor used
    @JvmField
    var cache: Any? = null

    /**
     * Only the Database constructor sets this; acquireStatement and releaseStatement cast it to
     * Lazy and fail on an instance built another way.
     */
    @JvmField
    var lazyStatement: Any? = null

    constructor(context: Context) {
        source = context
    }

    constructor(database: Database) {
        source = database
        cache = AtomicBoolean(false)
        lazyStatement = lazy(InitTask(this, 2))
    }

    constructor()

    companion object {
        @JvmStatic
        fun setEquals(set: Set<Any?>, other: Any?): Boolean {
            if (set === other) {
                return true
            }
            if (other is Set<*>) {
                return try {
                    // The catches cover sets that reject null or foreign element types in
                    // containsAll, so such input counts as unequal instead of throwing.
                    set.size == other.size && set.containsAll(other)
                } catch (e: NullPointerException) {
                    false
                } catch (e: ClassCastException) {
                    false
                }
            }
            return false
        }

        @JvmStatic
        fun retainKeys(map: MutableMap<Any?, Any?>, collection: Collection<Any?>): Boolean {
            val size = map.size
            val iterator = map.keys.iterator()
            while (iterator.hasNext()) {
                if (!collection.contains(iterator.next())) {
                    iterator.remove()
                }
            }
            // True only if at least one key was removed: keys a, b, c retained against [a] go from
            // size 3 to 1, so the result is true.
            return size != map.size
        }
    }

    // Hands out the shared statement while it is free, otherwise compiles a new one
    fun acquireStatement(): DbRecord {
        (source as Database).assertNotMainThread()
        val value: DbRecord
        // Only the caller that flips the flag from false to true gets the shared statement; anyone
        // calling while it is out gets a freshly compiled one, so the shared one is lent to one
        // caller at a time.
        if ((cache as AtomicBoolean).compareAndSet(false, true)) {
            value = (lazyStatement as Lazy<*>).value as DbRecord
        } else {
            val query = createQuery()
            value = (source as Database).compileStatement(query)
        }
        return value
    }

    abstract fun clearEntries()

    abstract fun entryAt(index: Int, offset: Int): Any?

    abstract fun backingMap(): ArrayMap<Any?, Any?>

    abstract fun entryCount(): Int

    abstract fun indexOfKey(key: Any?): Int

    abstract fun indexOfValue(value: Any?): Int

    abstract fun putEntry(key: Any?, value: Any?)

    abstract fun removeEntryAt(index: Int)

    abstract fun setValueAt(index: Int, value: Any?): Any?

    abstract fun createQuery(): String

    @Suppress("UNCHECKED_CAST")
    fun menuItemWrapper(item: MenuItem?): MenuItem? {
        if (item is SupportMenuItem) {
            if (cache == null) {
                cache = ArrayStore<Any?, Any?>()
            }
            // Each support menu item gets one wrapper, which later calls reuse; other items are
            // returned unchanged.
            var wrapper = (cache as ArrayStore<Any?, Any?>).getOrDefault(item, null) as MenuItem?
            if (wrapper == null) {
                wrapper = MenuItemWrapper(source as Context, item)
                (cache as ArrayStore<Any?, Any?>).put(item, wrapper)
            }
            return wrapper
        }
        return item
    }

    fun releaseStatement(statement: DbRecord) {
        // Only handing back the shared statement clears the flag; releasing a separately compiled
        // one changes nothing here.
        if (statement === (lazyStatement as Lazy<*>).value as DbRecord) {
            (cache as AtomicBoolean).set(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun copyToArray(offset: Int, array: Array<Any?>): Array<Any?> {
        var result = array
        val size = entryCount()
        if (result.size < size) {
            // A too-small array is replaced by a new one of the same component type and the exact
            // size, as Collection.toArray(T[]) does.
            result = ReflectArray.newInstance(result.javaClass.componentType, size) as Array<Any?>
        }
        for (index in 0 until size) {
            result[index] = entryAt(index, offset)
        }
        // A larger array gets null in the slot after the last entry to mark the end: with 2
        // entries in an array of 4, index 2 is nulled and index 3 is left as it was.
        if (result.size > size) {
            result[size] = null
        }
        return result
    }
}
