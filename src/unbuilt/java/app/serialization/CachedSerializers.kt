/*
 * Builds four values once, when the object is first initialized: two r_2 values from
 * JsonSerializerLambda actions 12 and 14, and two s_2 values from SharedLambda2 ONE and TWO. Each
 * passes 0 when m_2.a is true and 1 otherwise.
 */
package app.serialization

import app.flow.SharedLambda2
import app.investment.JsonSerializerLambda
import rg.m_2
import rg.r_2
import rg.s_2

internal object CachedSerializers {
    val anyCache: r_2 =
        if (m_2.a) r_2(0, JsonSerializerLambda.Companion.ACTION_12)
        else r_2(1, JsonSerializerLambda.Companion.ACTION_12)

    val objectCache: r_2 =
        if (m_2.a) r_2(0, JsonSerializerLambda.Companion.ACTION_14)
        else r_2(1, JsonSerializerLambda.Companion.ACTION_14)

    val elementCache: s_2 =
        if (m_2.a) s_2(SharedLambda2.Companion.ONE, 0)
        else s_2(SharedLambda2.Companion.ONE, 1)

    val keyCache: s_2 =
        if (m_2.a) s_2(SharedLambda2.Companion.TWO, 0)
        else s_2(SharedLambda2.Companion.TWO, 1)
}
