package app.viewmodel

/**
 * [InitializerScope] implementation that allows for mapping [ExtrasKey] to values. If [initialExtras]
 * are specified, the map will be initialized with them.
 */
class MutableCreationExtras(initialExtras: InitializerScope = EmptyInitializerScope) :
    InitializerScope() {

    /**
     * The entries of initialExtras are copied in once, at construction.
     */
    init {
        map.putAll(initialExtras.map)
    }

    /**
     * Null means either the key is absent or it was set to null.
     */
    operator fun get(key: ExtrasKey<*>): Any? = map[key]

    /**
     * Sets [key] to [value].
     */
    operator fun set(key: ExtrasKey<*>, value: Any?) {
        map[key] = value
    }
}
