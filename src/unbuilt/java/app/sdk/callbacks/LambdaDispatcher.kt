// The first commit's lines of this file that the built copy (src/main/java/app/sdk/callbacks/LambdaDispatcher.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package app.sdk.callbacks
// ... (first commit line 4)
import android.util.Log
import android.view.View
import android.view.ViewGroup
// ... (first commit line 11)
// One class for several one-argument lambdas; kind selects the body that runs.
class LambdaDispatcher(val kind: Int) : xf.n_2(1),
// ... (first commit line 88)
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
// ... (first commit line 131)
        }
        0 -> {
            val root = p1 as View?
            (root as? ViewGroup)?.let { g -> ViewTreeSequence(g, 0).iterator() }
// ... (first commit line 141)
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
// ... (first commit line 174)
        val childrenIterator = LambdaDispatcher(0)
// ... (first commit line 176)
        val entryFormatter   = LambdaDispatcher(2)
        val viewModelFactory = LambdaDispatcher(3)
        val sessionsCorruptionHandler = LambdaDispatcher(10)
        val settingsCorruptionHandler = LambdaDispatcher(11)
