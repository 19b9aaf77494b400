package app.di

/**
 * Kind 29: Hilt's view-model factory parts: viewModelKeys = the injected view models' class names,
 * componentBuilder = the builder of their providers.
 */
class ViewModelFactoryParts(@JvmField val viewModelKeys: Set<*>, @JvmField val componentBuilder: Any, val kind: Int)
