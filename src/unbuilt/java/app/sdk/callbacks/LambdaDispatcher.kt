package app.sdk.callbacks

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.finance.AmortizationRow
import app.finance.BusinessLoanDataModel
import app.finance.LoanResultDataModel

// One class for several one-argument lambdas; kind selects the body that runs.
class LambdaDispatcher(val kind: Int) : xf.n_2(1),
    Function1<Any?, Any?> {

    /**
     * Each branch casts p1 first, so a null or mistyped argument throws even where the value is
     * then unused.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        28 -> {
            p1 as Boolean
            Unit
        }
        27 -> {
            handleString(p1 as String)
            Unit
        }
        26 -> {
            p1 as Boolean
            Unit
        }
        25 -> {
            p1 as Boolean
            Unit
        }
        24 -> {
            p1 as Boolean
            Unit
        }
        23 -> {
            val loan = p1 as BusinessLoanDataModel
            Unit
        }
        22 -> {
            p1 as Boolean
            Unit
        }
        21 -> {
            p1 as Boolean
            Unit
        }
        20 -> {
            p1 as Boolean
            Unit
        }
        19 -> {
            p1 as Boolean
            Unit
        }
        18 -> {
            p1 as Boolean
            Unit
        }
        17 -> {
            p1 as Boolean
            Unit
        }
        16 -> {
            handleString(p1 as String)
            Unit
        }
        15 -> {
            handleString(p1 as String)
            Unit
        }
        14 -> {
            val item = p1 as AmortizationRow
            Unit
        }
        13 -> {
            val result = p1 as LoanResultDataModel
            Unit
        }
        12 -> {
            handleString(p1 as String)
            Unit
        }
        11 -> {
            handleErrorResponse(p1 as z0.a_2)
        }
        10 -> {
            handleErrorResponse(p1 as z0.a_2)
        }
        9 -> {
            val statement = p1 as a2.j_2
            statement.E()
        }
        8 -> {
            val statement = p1 as a2.j_2
            statement.I()
        }
        // Kind 7 returns null instead of Unit.
        7 -> {
            val db = p1 as a2.b_2
            null
        }
        6 -> {
            val db = p1 as a2.b_2
            db.z()
        }
        5 -> {
            val db = p1 as a2.b_2
            db.N()
        }
        4 -> {
            val db = p1 as a2.b_2
            db.B()
        }
        3 -> {
            val extras = p1 as k1.c_2
            androidx.lifecycle.q0_2()
        }
        2 -> {
            val e = p1 as Map.Entry<*, *>
            "  ${(e.key as c1.e_2).a} = ${e.value}"
        }
        1 -> {
            val root = p1 as Context
            // Kind 1 always returns an empty list, whatever context it is given.
            emptyList<Any>()
        }
        0 -> {
            val root = p1 as View?
            (root as? ViewGroup)?.let { g -> ViewTreeSequence(g, 0).iterator() }
        }
        else -> {
            // Kind 29 and any other unlisted kind are treated as Boolean consumers that do
            // nothing.
            p1 as Boolean
            Unit
        }
    }

    /**
     * Only kinds 10 and 11 call this. Kind 10 logs under the sessions tag, and every other kind
     * logs under the settings tag. Both return c1.a_2(true).
     */
    fun handleErrorResponse(response: z0.a_2): c1.a_2 = when (kind) {
        10 -> {
            Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in ${x8.g_2.V()}.", response)
            c1.a_2(true)
        }
        else -> {
            Log.w("SessionsSettings", "CorruptionException in settings DataStore in ${x8.g_2.V()}.", response)
            c1.a_2(true)
        }
    }

    /**
     * Kinds 12, 15 and 16 discard the string. Every other kind that reaches this, here only 27,
     * stores it in b_2.k and overwrites the previous value.
     */
    fun handleString(url: String) {
        when (kind) {
            12, 15, 16 -> {}
            else -> com.facebook.applinks.b_2.k = url
        }
    }

    companion object {
        /**
         * Instances hold no state apart from kind, so one shared instance per kind is enough.
         */
        val childrenIterator = LambdaDispatcher(0)
        val emptyList        = LambdaDispatcher(1)
        val entryFormatter   = LambdaDispatcher(2)
        val viewModelFactory = LambdaDispatcher(3)
        val sessionsCorruptionHandler = LambdaDispatcher(10)
        val settingsCorruptionHandler = LambdaDispatcher(11)
        val onStringEvent    = LambdaDispatcher(12)   // String -> Unit
        val onLoanResult     = LambdaDispatcher(13)   // LoanResultDataModel -> Unit
        val onAmortizationRow = LambdaDispatcher(14)  // AmortizationRow -> Unit
        val onStringUpdate   = LambdaDispatcher(15)   // String -> Unit
        val onStringChange   = LambdaDispatcher(16)   // String -> Unit
        val onToggle17       = LambdaDispatcher(17)   // Boolean -> Unit
        val onToggle18       = LambdaDispatcher(18)   // Boolean -> Unit
        val onToggle19       = LambdaDispatcher(19)   // Boolean -> Unit
        val onToggle20       = LambdaDispatcher(20)   // Boolean -> Unit
        val onToggle21       = LambdaDispatcher(21)   // Boolean -> Unit
        val onToggle22       = LambdaDispatcher(22)   // Boolean -> Unit
        val onBusinessLoan   = LambdaDispatcher(23)   // BusinessLoanDataModel -> Unit
        val onToggle24       = LambdaDispatcher(24)   // Boolean -> Unit
        val onToggle25       = LambdaDispatcher(25)   // Boolean -> Unit
        val onToggle26       = LambdaDispatcher(26)   // Boolean -> Unit
        val onStringSave     = LambdaDispatcher(27)   // String -> Unit
        val onToggle28       = LambdaDispatcher(28)   // Boolean -> Unit
        val onToggle29       = LambdaDispatcher(29)   // Boolean -> Unit
    }
}
