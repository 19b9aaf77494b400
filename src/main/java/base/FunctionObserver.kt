/*
 * Adapts a plain function to Observer<Any?>; every value, null included, is forwarded unchanged.
 */
package base

import androidx.lifecycle.Observer

/**
 * LiveData observer that hands each value to its function; kind numbers the screen that made it.
 */
class FunctionObserver(val kind: Int, val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = function(value)
}
