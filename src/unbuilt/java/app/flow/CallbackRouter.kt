// The first commit's lines of this file that the built copy (src/main/java/app/flow/CallbackRouter.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package app.flow
// ... (first commit line 4)
import android.os.Handler
// ... (first commit line 6)
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.adsession.AdSession
import app.autoloan.handlers.ActivityAction
import app.builtins.GeneratedDescriptor
import app.builtins.ObjectSerializer
import app.builtins.StringSerializer
import app.builtins.TripleSerializer
import app.common.AppHelper
import app.completion.CompletionHandler
import app.descriptors.ContextualKind
import app.descriptors.Descriptor
import app.descriptors.DescriptorBuilder
import app.descriptors.DescriptorImpl
import app.dialog.CurrencyDialog
import app.dialog.DeleteDialogFragment
import app.dialog.ExitAppDialog
import app.dialog.GoSettingDialog
import app.finance.ExchangeDataModel
// ... (first commit line 27)
import app.json.JsonElement
import app.jsontree.JsonTreeEncoder
import app.lambdas.DescriptorLambdas
import app.loading.LoadingDialog
import app.serialization.PolymorphicSerializer
import app.serializers.Serializer
import app.view.binding.ActivityIntroBinding
import com.applovin.impl.xs
import com.google.android.gms.tasks.CancellationTokenSource
// ... (first commit line 37)
import com.bridenia.trading.trustloans.mobile.ui.currency_unit.CurrencyUnitActivity
import com.bridenia.trading.trustloans.mobile.ui.intro.IntroActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeUnitActivity
// ... (first commit line 44)
import kotlin.jvm.internal.Ref
// ... (first commit line 56)
        val t0 = target
// ... (first commit line 58)
            // The click kinds ignore the result and return Unit. Kind 1 returns a Boolean, and
            // kind 11 may return null.
            10, 9, 8, 7, 6, 5, 4 -> {
// ... (first commit line 62)
            }
            0 -> { invoke(arg as Throwable?); Unit }
            // True when the transition name of the entry's View is contained in the target
            // collection.
            1 -> (t0 as Iterable<*>)
            .contains(ViewCompat.getTransitionName((arg as Map.Entry<*, *>).value as View))
            3 -> { (t0 as CurrencyDialog).onCurrencyPicked(arg as String); Unit }
            11 -> {
                val ex = arg as Throwable
                @Suppress("UNCHECKED_CAST")
                val copier = t0 as (Throwable) -> Throwable
                // Any exception thrown by the target function yields null instead of propagating.
                runCatching {
                    val copy = copier.invoke(ex)
                    // A copy that does not keep the original message is dropped
                    if (ex.message == copy.message || copy.message == ex.toString()) copy 
                    else null
                }.getOrNull()
            }
            // Kind 12 calls onCompletion; kind 13 falls to the cancel branch of
            // invoke(Throwable?).
            12, 13 -> { invoke(arg as Throwable?); Unit }
            
            16 -> { buildDescriptor(arg as DescriptorBuilder); Unit }
            17 -> describeItem((arg as Number).toInt())
            
            20, 19 -> { visitNode(arg as JsonElement); Unit }
            

            // Kind 14 builds the polymorphic layout, and kind 18 falls to the triple layout.
            14, 18 -> { buildDescriptor(arg as DescriptorBuilder); Unit }
            15 -> describeItem((arg as Number).toInt())
            else -> {
                arg as List<*>
                t0 as Serializer
// ... (first commit line 101)
    /**
     * Element indices follow call order: "type" is 0 and "value" is 1 for kind 14, and first,
     * second and third are 0, 1 and 2 otherwise. Kind 16 adds no elements, only class annotations.
     */
    fun buildDescriptor(builder: DescriptorBuilder) {
        when (kind) {
            14 -> {
                com.facebook.appevents.g_2.f0(String.Companion)
                builder.element(
                    "type", StringSerializer.descriptor
                )
                val serializer = target as PolymorphicSerializer
                builder.element(
                    "value",
                    com.facebook.appevents.g_2.n(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        ContextualKind.INSTANCE,
                        emptyArray<Descriptor>(),
                        DescriptorLambdas.POLYMORPHIC_VALUE
                    )
                )
                builder.annotations = serializer.annotations
            }

            16 -> builder.annotations = (target as ObjectSerializer).classAnnotations
            else -> {
                val t1 = target as TripleSerializer
                builder.element("first", t1.firstSerializer.descriptor)
                builder.element("second", t1.secondSerializer.descriptor)
                builder.element("third", t1.thirdSerializer.descriptor)
            }
        }
    }

    /**
     * Gives "name: serialName" for element i, e.g. "first: kotlin.String". i must be a valid
     * element index.
     */
    fun describeItem(i: Int): String {
        return when (kind) {
            15 -> (target as DescriptorImpl)
                .let { h -> "${h.elementNames[i]}: ${h.elementDescriptors[i].serialName}" }
            else -> (target as GeneratedDescriptor)
                .let { d -> "${d.elementNames[i]}: ${d.getElementDescriptor(i).serialName}" }
        }
    }

    fun visitNode(node: JsonElement){
        when(kind){
            19 -> {
                val e = target as JsonTreeEncoder
                // Stores the node under the tag on top of the stack; last() throws on an empty
                // stack.
                e.putElement(
                    e.tagStack.last() as String,
                    node
                )
            }
            else -> {
                // Kind 20 hands the node back through the ref, to be read after the call returns.
                @Suppress("UNCHECKED_CAST")
                (target as Ref.ObjectRef<JsonElement>).element = node
            }
        }
        
    }

// ... (first commit line 170)
            4 -> {
                val binding = (target as DeleteDialogFragment)
                // The confirm action runs before the dialog is dismissed.
                binding.onConfirm()
                binding.dismiss()
            }

            5 -> {
                val binding = target as ExitAppDialog
                binding.onCancel()
                binding.dismiss()
            }

            6 -> {
                val binding = target as GoSettingDialog
                binding.onCancel()
                binding.dismiss()
            }

            7 -> {
                val activity = target as CurrencyUnitActivity
                val prefs = activity.getPrefs()
                val adapter = activity.adapter
                val selectedCode = adapter.selectedCurrency
                // The symbol, not the currency code, is saved under "currency_unit".
                prefs.setString("currency_unit", AppHelper.currencyCodeToSymbol(selectedCode))
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }

            8 -> {
                val activity = (target as IntroActivity)
                // Only page index 3 leaves the intro; any other page advances the pager by one.
                if (IntroActivity.getIntroBinding(activity).viewPager.currentItem == 3) {
                    // If any of the three checks fails, the ad path is skipped and the else branch
                    // opens the next screen.
                    if (ads.AdCache.introInterstitialEnabled && com.nlbn.ads.util.b_2.j().p() &&
                        com.nlbn.ads.util.ConsentHelper.getInstance(
                            activity
                        ).canRequestAds()
                    ) {
                        val splashAdManager = com.nlbn.ads.util.b_2.j()
                        val interstitialAd = ads.AdCache.interstitialAd

                        val showNextActivity = ActivityAction(activity, 2)

                        // With 3 here, the increment below gives 4, which passes the >= 3 check on
                        // this click.
                        splashAdManager.d = 3
                        if (!activity.getSharedPreferences("setting.pref", 0).getBoolean(
                                "IS_FIRST_OPEN",
                                false
                            )
                        ) {
                            // A missing timestamp defaults to now, so the elapsed time is 0 and
                            // nothing is cleared.
                            val firstTime = activity.getSharedPreferences(
                                "setting_admod.pref",
                                0
                            )
                                .getLong(
                                    "KEY_FIRST_TIME", System.currentTimeMillis()
                                )
                            // 1000 * 60 * 60 * 24 = 86,400,000 ms, one day. Clearing the file also
                            // resets the per-ad-unit counters read below before a new start time
                            // is written.
                            if (System.currentTimeMillis() - firstTime >= (1000 * 60 * 60 * 24).toLong()) {
                                activity.getSharedPreferences("setting_admod.pref", 0).edit()
                                    .clear()
                                    .apply()
                                activity.getSharedPreferences("setting_admod.pref", 0)
                                    .edit ()
                                    .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                            }
                        } else {
                            // Records now as the window start and sets IS_FIRST_OPEN, so the next
                            // click takes the elapsed-time branch.
                            activity.getSharedPreferences("setting_admod.pref", 0).edit()
                                .putLong(
                                    "KEY_FIRST_TIME",
                                    System.currentTimeMillis()
                                )
                                .apply()
                            activity.getSharedPreferences("setting.pref", 0).edit()
                                .putBoolean("IS_FIRST_OPEN", true).apply()
                        }
                        AdSession.getInstance()

                        // With no interstitial available, go straight to the next screen.
                        if (interstitialAd == null) {
                            showNextActivity.onActionSelected()
                            showNextActivity.navigateToTarget()
                            return
                        }

                        // The callback is attached before the delayed task below can show the ad.
                        interstitialAd.setFullScreenContentCallback(
                            com.nlbn.ads.util.t_2(
                                splashAdManager,
                                showNextActivity,
                                activity,
                                interstitialAd
                            )
                        )

                        val adKey = interstitialAd.adUnitId
                        // The counter is keyed by ad unit id and defaults to 0; at 100 or more the
                        // ad is skipped.
                        val countInter = activity.getSharedPreferences("setting_admod.pref", 0)
                            .getInt(adKey, 0)

                        if (countInter >= 100) {
                            showNextActivity.onActionSelected()
                            showNextActivity.navigateToTarget()
                            return
                        }

                        // Either of these two checks failing navigates without showing the ad.
                        if (!splashAdManager.l) {
                            showNextActivity.onActionSelected()
                            showNextActivity.navigateToTarget()
                            return
                        }
                        if (!splashAdManager.n()) {
                            showNextActivity.onActionSelected()
                            showNextActivity.navigateToTarget()
                            return
                        }
                        splashAdManager.d++
                        if (!(splashAdManager.d >= 3)) {
                            splashAdManager.c?.dismiss()
                            showNextActivity.onActionSelected()
                            showNextActivity.navigateToTarget()

                        } else {
                            // The interstitial is only shown while the app is in the foreground
                            if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(
                                    Lifecycle.State.RESUMED
                                )
                            ) {
                                // A failure while dismissing or creating the dialog leaves c null
                                // and still posts the delayed task. A failure in show() alone
                                // navigates and returns without posting.
                                try {
                                    if (splashAdManager.c != null && splashAdManager.c.isShowing) {
                                        splashAdManager.c.dismiss()
                                    }
                                    val loadingDialog = LoadingDialog(activity)
                                    splashAdManager.c = loadingDialog
                                    try {
                                        loadingDialog.show()
                                    } catch (e: Exception) {
                                        showNextActivity.onActionSelected()
                                        showNextActivity.navigateToTarget()
                                        return
                                    }
                                } catch (e: Exception) {
                                    splashAdManager.c = null
                                    e.printStackTrace()
                                }

                                // Handler() binds to the calling thread's Looper, the UI thread of
                                // this click; the task runs after 800 ms.
                                Handler()
                                    .postDelayed(
                                        xs(
                                            splashAdManager,
                                            showNextActivity,
                                            activity,
                                            interstitialAd,
                                            10
                                        ), 800L
                                    )
                            }
                            // Reset even when the app is not resumed; in that case nothing is
                            // shown or navigated here.
                            splashAdManager.d = 0
                        }
                    } else {
                        val prefs = activity.getPrefs()
                        // Chooses the currency screen when first_open_app is true, otherwise the
                        // permission screen. finish() keeps the intro off the back stack.
                        val isFirstOpen = prefs.getPreferences().getBoolean("first_open_app", false)
                        val nextActivity =
                            if (isFirstOpen) CurrencyUnitActivity::class.java else PermissionActivity::class.java
                        activity.startActivity(Intent(activity, nextActivity))
                        activity.finish()
                    }
                } else {
                    val currentItem =
                        ((activity.getBinding()) as ActivityIntroBinding).viewPager.currentItem
                    ((activity.getBinding()) as ActivityIntroBinding).viewPager.currentItem = (currentItem) + 1
                }
            }

            9 -> {
                val intent = Intent()
                val gson = Gson()
                val activity = (target as ExchangeUnitActivity)
                val adapter = activity.adapter
                val data: ExchangeDataModel = adapter.itemSelected as ExchangeDataModel
                intent.putExtra("data_exchange", gson.toJson(data))
                // The caller must check result code 112 and parse "data_exchange" as an
                // ExchangeDataModel JSON string.
                activity.setResult(112, intent)
                activity.finish()
            }

// ... (first commit line 392)
    /**
     * Kind 0 records a non-null cause as FinalState. It always removes the store's path, even for
     * a null cause.
     */
    operator fun invoke(arg: Throwable?) {
        when (kind) {
            0 -> {
                if (arg != null) {
                    (target as FileDataStore).stateFlow.setValue(FinalState(arg))
// ... (first commit line 402)
                // activeFiles is shared across stores, so removal happens under its lock.
                synchronized(FileDataStore.activeFilesLock) {
                    FileDataStore.activeFiles.remove((target as FileDataStore).getFile().absolutePath)
                }
            }

            12 -> (target as CompletionHandler).onCompletion()
            else -> (target as CancellationTokenSource).cancel()
        }
    }
}
