/*
 * Serializer for a base class whose descriptor is built lazily on first access through InitTask
 * case 13. Publication mode lets concurrent threads compute it, and the first stored result is
 * kept.
 */
package app.serialization

import app.flow.InitTask

class PolymorphicSerializer(
    baseClass: xf.g_2
) : rg.b_2() {

    private val baseClass: cg.b_2 = baseClass

    private val defaultAnnotations = emptyList<Annotation>()

    override val descriptor: pg.g_2 by lazy(
        LazyThreadSafetyMode.PUBLICATION,
        InitTask(this, 13)
    )

    override fun toString(): String {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
    }
}
