// The first commit's lines of this file that the built copy (src/main/java/app/investment/JsonSerializerLambda.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package app.investment
// ... (first commit line 3)
import app.data.query.AppInfo
import app.finance.MortgageModel
// ... (first commit line 6)
import app.mortgage.ScreenSourceSelector
import app.serialization.DeferredDescriptor
import app.serialization.DescriptorBuilder
import app.serialization.JsonElement
import app.serialization.JsonStringBuilder
import app.serialization.SerialType
import app.serialization.SerializedElement
// ... (first commit line 50)
        public val ACTION_13: JsonSerializerLambda = JsonSerializerLambda(13)
// ... (first commit line 52)
        public val ACTION_14: JsonSerializerLambda = JsonSerializerLambda(14)
// ... (first commit line 54)
        public val ACTION_15: JsonSerializerLambda = JsonSerializerLambda(15)
        @JvmField
        public val ACTION_16: JsonSerializerLambda = JsonSerializerLambda(16)
        @JvmField
        public val ACTION_17: JsonSerializerLambda = JsonSerializerLambda(17)
// ... (first commit line 70)
                p1 as MortgageModel
// ... (first commit line 82)
            // Action 13 returns the converted element as is. Action 14 passes a non-null result
            // through g_2.J and returns null unchanged.
            13, 14 -> {
                return convertElement(p1 as SerialType)
            }
            15, 16 -> {
                buildDescriptor(p1 as DescriptorBuilder)
// ... (first commit line 90)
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
// ... (first commit line 106)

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
