/*
 * Single-method builder interface whose build result is untyped, returned as Any.
 */
package builder

/** Hilt's ViewModelComponentBuilder: builds the view-model providers of one owner. */
interface ComponentBuilder {
    fun build(): Any
}
