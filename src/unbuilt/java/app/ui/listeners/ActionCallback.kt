// The first commit's lines of this file that the built copy (src/main/java/app/ui/listeners/ActionCallback.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package app.ui.listeners
// ... (first commit line 4)
import android.os.CancellationSignal
// ... (first commit line 6)
import androidx.fragment.app.FragmentActivity
// ... (first commit line 15)
import app.finance.WorldClock
import app.lengthunit.LengthAdapter
import app.lengthunit.LengthViewHolder
// ... (first commit line 24)
import app.view.binding.SelectBinding
import com.facebook.login.x_2
import com.facebook.w_2
// ... (first commit line 33)
import e.a_2
// ... (first commit line 35)
import fg.h0_2
import fg.k1_2
import fg.s1_2
import gg.d_2
import java.util.concurrent.CancellationException
import kf.s_2
// ... (first commit line 42)
import t.i_2
// ... (first commit line 46)
import xf.n_2
// ... (first commit line 57)
) : n_2(1), Function1<Any?, kotlin.Unit> {
// ... (first commit line 60)
     * Case 4 takes an activity result and cases 5 to 12 a clicked View; every other case treats
     * the result as a nullable Throwable.
// ... (first commit line 64)
        when (caseIndex) {
            0 ->
                invoke(result as Throwable?)

            3 ->
                invoke(result as Throwable?)

            4 -> {
                // Only an OK result reaches the callback; any other result finishes the activity
                // passed as argument.
                val activityResult = result as a_2
                // -1 is Activity.RESULT_OK
                if (activityResult.b == -1) {
                    val facebookCallback = (target as x_2).b()
                    j5.a_2.t()
                    facebookCallback.j(w_2.i + 0, activityResult.b, activityResult.c)
                } else {
                    (argument as FragmentActivity).finish()
                }
            }

            5 ->
// ... (first commit line 87)

            6 ->
                onViewClicked(result as View)

            7 ->
                onViewClicked(result as View)

            8 ->
                onViewClicked(result as View)

            9 ->
                onViewClicked(result as View)

            10 ->
                onViewClicked(result as View)

            11 ->
                onViewClicked(result as View)

            12 ->
                onViewClicked(result as View)

            13 ->
                invoke(result as Throwable?)

            else ->
                invoke(result as Throwable?)
        }
    }

    /**
     * invoke(Any?) never routes cases 4 to 12 here. Only case 0 looks at cause; the others act the
     * same on success, failure or null.
     */
    fun invoke(cause: Throwable?) {
        when (caseIndex) {

            // Completes the future's completer with the outcome of the deferred
            0 -> when {
                // Every outcome sets d first. a, b and c are cleared only when b is non-null and
                // its completer accepts the outcome; otherwise they stay set.
                cause != null -> {
                    // Cancellation goes through cancel(true) rather than being reported as a
                    // failure through i.
                    if (cause is CancellationException) {
                        val future = target as i_2
                        future.d = true
                        val inner = future.b
                        if (inner != null && inner.c.cancel(true)) {
                            future.a = null
                            future.b = null
                            future.c = null
                        }
                    } else {
                        val future = target as i_2
                        future.d = true
                        val inner = future.b
                        if (inner != null && inner.c.i(cause)) {
                            future.a = null
                            future.b = null
                            future.c = null
                        }
                    }
                }

                else -> {
                    val future = target as i_2
                    // With no cause, the value to complete with comes from argument.
                    val value = (argument as h0_2).b()
                    future.d = true
                    val inner = future.b
                    if (inner != null && inner.c.h(value)) {
                        future.a = null
                        future.b = null
                        future.c = null
                    }
                }
            }

            3 -> {
                // The signal is cancelled on every completion, whether or not there was a cause.
                val signal = target as CancellationSignal
                signal.cancel()
                val coroutine = argument as s1_2
                coroutine.l(k1_2(coroutine.n(), null, coroutine))
            }

            13 -> {
                val handler = (target as d_2).c
                // Removing a Runnable that has already run or was never posted does nothing.
                handler.removeCallbacks(argument as Runnable)
            }

            else -> {
                // cause is ignored; argument is handed to factory.e.
                val factory = target as mg.d_2
                factory.e(argument)
            }
        }
// ... (first commit line 201)
                val currencyItem = adapter.currencies[holder.absoluteAdapterPosition] as s_2
                adapter.selectedCurrency = currencyItem.c as String
// ... (first commit line 279)
                val item = adapter.items[holder.absoluteAdapterPosition] as s_2
                adapter.selectedLanguageCode = item.d as String
                adapter.selectedLanguageName = item.c as String
// ... (first commit line 321)
                val item = adapter.items[holder.absoluteAdapterPosition] as ExchangeDataModel
// ... (first commit line 333)
                val item = adapter.items[holder.absoluteAdapterPosition] as WorldClock
