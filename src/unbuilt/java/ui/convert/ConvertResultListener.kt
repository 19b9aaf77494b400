// The first commit's lines of this file that the built copy (src/main/java/ui/convert/ConvertResultListener.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package ui.convert
// ... (first commit line 3)
import android.view.View
import android.widget.Toast
import androidx.lifecycle.b0_2
import ads.BannerAdView
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.n_2
// ... (first commit line 20)
import com.nlbn.ads.util.k_2
import com.vungle.ads.a0_2
import com.vungle.ads.internal.c0_2
import com.vungle.ads.j1_2
import com.vungle.ads.r_2
import app.common.DialogHelper
// ... (first commit line 27)
import java.util.Locale
import app.finance.LengthDataModel
// ... (first commit line 30)
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import result.ActivityResult
import result.ActivityResultCallback
import app.update.AppUpdateHelper
// ... (first commit line 39)
 * One object serves several listener interfaces. `kind` picks the branch in onActivityResult and
 * onImpression, and `target` is cast to whatever each callback expects, so a target of the wrong
 * type throws ClassCastException.
// ... (first commit line 46)
) : ActivityResultCallback<Any>,
    OnFailureListener,
    OnPaidEventListener,
    OnAttributionChangedListener,
    c0_2,
    OnSuccessListener<Any>,
    EventListener.Factory {
// ... (first commit line 58)
    override fun onActivityResult(result: Any) {
// ... (first commit line 62)
                val activityResult = result as ActivityResult
// ... (first commit line 70)
                    // from b throws here.
                    val first = n_2().b(
                        LengthDataModel::class.java,
                        string
// ... (first commit line 87)
                val activityResult = result as ActivityResult
// ... (first commit line 92)
                    val first = n_2().b(
                        LengthDataModel::class.java,
                        string
// ... (first commit line 106)
                val activityResult = result as ActivityResult
// ... (first commit line 111)
                    val first = n_2().b(
                        LengthDataModel::class.java,
                        string
// ... (first commit line 121)
                    activity.refreshViews()
// ... (first commit line 127)
                val activityResult = result as ActivityResult
// ... (first commit line 134)
                        val map = n_2().b(
                            WorldClock::class.java,
                            string
// ... (first commit line 138)
                        // When e is b0_2.k it becomes null, and `cities!!` below then throws
                        // NullPointerException.
// ... (first commit line 143)
                            .e
                            .takeIf { it !== b0_2.k }
                            as List<WorldClock>?
// ... (first commit line 172)

    /**
     * target must be an EventListener, or this cast throws for every call.
     */
    override fun create(call: Call): EventListener {
        return Util.b(
            target as EventListener,
            call
        )
// ... (first commit line 182)

    /**
     * The network name is lower-cased with the device's default locale before it is stored under
     * "admob_network".
     */
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        val manager = target as k_2
        with(DialogHelper) {
            val lowerCase = attribution
                .network
                .lowercase(Locale.getDefault())
            preferences
                .edit()
                .putString("admob_network", lowerCase)
                .apply()
        }
        // fails fast if the wrapped handler was never set
        manager.b!!
    }

    /**
     * The exception is never inspected, so every failure ends in installListener.onComplete().
     */
    override fun onFailure(exception: Exception) {
        (target as AppUpdateHelper)
            .installListener.onComplete()
    }

    /**
     * Kind 7 routes to r_2 with target as a0_2. Every other kind treats target as j1_2.
     */
    override fun onImpression(view: View) {
        when (kind) {
            7 -> r_2.e(
                target as a0_2,
                view
            )

            else -> j1_2.e(
                target as j1_2,
                view
            )
        }
    }

    /**
     * target's `d` must be a BannerAdView. Its context and ad unit id go along with the paid
     * value.
     */
    override fun onPaidEvent(paidEvent: AdValue) {
        val bannerView = (target as com.google.ads.mediation.e_2).d
            as BannerAdView
        com.nlbn.ads.util.b_2.c(
            bannerView.getContext(),
            paidEvent,
            bannerView.adView.getAdUnitId(),
            1
        )
    }

    /**
     * Both casts must hold: target as the platform b_2 and the result as AppSetIdInfo.
     */
    override fun onSuccess(appSetIdInfo: Any) {
        com.vungle.ads.internal.platform.b_2.b(
            target as com.vungle.ads.internal.platform.b_2,
            appSetIdInfo as AppSetIdInfo
        )
    }
}
