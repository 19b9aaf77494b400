/*
 * Function objects keyed by an action code, shared as preallocated companion instances. Each one
 * casts its argument to the type expected for its code and does nothing else. Codes 0 and 2
 * through 10 take a Boolean, 1 takes a MortgagesDataModel and 11 takes a WorldClock, and all of
 * these return Unit. Code 12 takes a Throwable and returns null. Since the cast is the only work,
 * a null or wrongly typed argument makes it throw.
 */
package app.investment

import app.finance.MortgagesDataModel
import app.finance.WorldClock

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
        /**
         * The three permission names are the same objects as ACTION_2, ACTION_3 and ACTION_4, not
         * new instances, so identity checks match under either name.
         */
        @JvmField
        public val ON_STORAGE_PERMISSION_GRANTED: JsonSerializerLambda = ACTION_2
        @JvmField
        public val ON_STORAGE_PERMISSION_DENIED: JsonSerializerLambda = ACTION_3
        @JvmField
        public val ON_PERMISSION_SHEET_CLOSED: JsonSerializerLambda = ACTION_4
    }

    override fun invoke(value: Any?): Any? {
        when (action) {
            0, 2, 3, 4, 5, 6, 7, 8, 9, 10 -> {
                value as Boolean
                return Unit
            }
            1 -> {
                value as MortgagesDataModel
                return Unit
            }
            11 -> {
                value as WorldClock
                return Unit
            }
            12 -> {
                value as Throwable
                return null
            }
            // The permission sheet's callbacks take no action on their answer.
            else -> {
                // This branch is reached only by codes outside 0 to 12, which no companion
                // instance carries. It behaves like the Boolean branch.
                value as Boolean
                return Unit
            }
        }
    }
}
