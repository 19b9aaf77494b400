package app.investment

import app.data.query.AppInfo
import app.finance.MortgageModel
import app.finance.WorldClock
import app.mortgage.ScreenSourceSelector
import app.serialization.DeferredDescriptor
import app.serialization.DescriptorBuilder
import app.serialization.JsonElement
import app.serialization.JsonStringBuilder
import app.serialization.SerialType
import app.serialization.SerializedElement

/**
 * One class stands for many callbacks. The shared ACTION_n instances carry `action`, which picks
 * the branch.
 */
class JsonSerializerLambda(
    private val action: Int
) : Function1<Any?, Any?> {

    public companion object {
        @JvmField
        public val ACTION_0: JsonSerializerLambda = JsonSerializerLambda(0)
        @JvmField
        public val ACTION_1: JsonSerializerLambda = JsonSerializerLambda(1)
        @JvmField
        public val ACTION_2: JsonSerializerLambda = JsonSerializerLambda(2)
        @JvmField
        public val ACTION_3: JsonSerializerLambda = JsonSerializerLambda(3)
        @JvmField
        public val ACTION_4: JsonSerializerLambda = JsonSerializerLambda(4)
        @JvmField
        public val ACTION_5: JsonSerializerLambda = JsonSerializerLambda(5)
        @JvmField
        public val ACTION_6: JsonSerializerLambda = JsonSerializerLambda(6)
        @JvmField
        public val ACTION_7: JsonSerializerLambda = JsonSerializerLambda(7)
        @JvmField
        public val ACTION_8: JsonSerializerLambda = JsonSerializerLambda(8)
        @JvmField
        public val ACTION_9: JsonSerializerLambda = JsonSerializerLambda(9)
        @JvmField
        public val ACTION_10: JsonSerializerLambda = JsonSerializerLambda(10)
        @JvmField
        public val ACTION_11: JsonSerializerLambda = JsonSerializerLambda(11)
        @JvmField
        public val ACTION_12: JsonSerializerLambda = JsonSerializerLambda(12)
        @JvmField
        public val ACTION_13: JsonSerializerLambda = JsonSerializerLambda(13)
        @JvmField
        public val ACTION_14: JsonSerializerLambda = JsonSerializerLambda(14)
        @JvmField
        public val ACTION_15: JsonSerializerLambda = JsonSerializerLambda(15)
        @JvmField
        public val ACTION_16: JsonSerializerLambda = JsonSerializerLambda(16)
        @JvmField
        public val ACTION_17: JsonSerializerLambda = JsonSerializerLambda(17)
    }

    override fun invoke(p1: Any?): Any? {
        when (action) {
            // These actions only check the argument type. A wrong type throws ClassCastException,
            // and otherwise nothing happens.
            0, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                p1 as Boolean
                return Unit
            }
            1 -> {
                p1 as MortgageModel
                return Unit
            }
            11 -> {
                p1 as WorldClock
                return Unit
            }
            12 -> {
                // Unlike the other check-only branches, this one returns null instead of Unit.
                p1 as Throwable
                return null
            }
            // Action 13 returns the converted element as is. Action 14 passes a non-null result
            // through g_2.J and returns null unchanged.
            13, 14 -> {
                return convertElement(p1 as SerialType)
            }
            15, 16 -> {
                buildDescriptor(p1 as DescriptorBuilder)
                return Unit
            }
            else -> {
                // The entry key must be a String and the value a JsonElement, or the cast throws.
                // The output is the key written by appendString, then ':', then the value's string
                // form.
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as JsonElement
                return buildString {
                    JsonStringBuilder.appendString(this, key)
                    append(':')
                    append(value)
                }
            }
        }
    }

    private fun convertElement(element: SerialType): SerializedElement? {
        when (action) {
            13 -> {
                return AppInfo.toSerializedElement(element)
            }
            else -> {
                val serialized = AppInfo.toSerializedElement(element)
                return if (serialized != null) com.facebook.appevents.g_2.J(serialized) else null
            }
        }
    }

    private fun buildDescriptor(serialDescriptor: DescriptorBuilder) {
        when (action) {
            // Action 15 leaves the descriptor without any elements.
            15 -> {
                return
            }
            else -> {
                // Adds the five element names in this fixed order, each backed by its own deferred
                // source.
                serialDescriptor.addElement("JsonPrimitive", DeferredDescriptor(ScreenSourceSelector.SOURCE_5))
                serialDescriptor.addElement("JsonNull", DeferredDescriptor(ScreenSourceSelector.SOURCE_6))
                serialDescriptor.addElement("JsonLiteral", DeferredDescriptor(ScreenSourceSelector.SOURCE_7))
                serialDescriptor.addElement("JsonObject", DeferredDescriptor(ScreenSourceSelector.SOURCE_8))
                serialDescriptor.addElement("JsonArray", DeferredDescriptor(ScreenSourceSelector.SOURCE_9))
                return
            }
        }
    }
}
