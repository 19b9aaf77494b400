package app.common

import java.math.BigDecimal

// BUILD-ONLY SHIM: the converter members of src/main/java/app/common/AppHelper.kt, until that file
// compiles in the staged build. Delete this file (and its pom line) when AppHelper.kt is staged.
class AppHelper(val mode: Int) {
    companion object {
        @JvmStatic
        fun bigDecimalToString(`val`: BigDecimal?): String? = `val`?.toString()

        @JvmStatic
        fun parseBigDecimal(s: String?): BigDecimal? = if (s != null) BigDecimal(s) else null
    }
}
