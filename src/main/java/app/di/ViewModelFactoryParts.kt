package com.facebook.internal

/**
 * Kind 29: Hilt's view-model factory parts: c = the injected view models' class names,
 * d = the builder of their providers.
 */
class a0_2(@JvmField val c: Set<*>, @JvmField val d: Any, val kind: Int)
