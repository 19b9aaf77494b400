package app.flow

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.LayoutInflater

import androidx.activity.SharedActions
import androidx.lifecycle.ViewModelStoreOwner

import com.facebook.appevents.DescriptorBuilders
import com.facebook.appevents.NativeAdHolder
import com.facebook.internal.ViewModelHelpers
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.currency_unit.CurrencyUnitActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.ResultInvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import com.nlbn.ads.util.AdManager

import coroutines.CoroutineBuilders
import descriptors.ContextualDescriptor
import descriptors.PrimitiveKinds
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorPart
import app.common.AppHelper
import helpers.StoreReader
import holders.RefHolder
import investment.InvestmentActions
import lookup.TableHandle
import pager.MainPagerAdapter
import app.serialization.PolymorphicSerializer
import app.settings.SettingsFragment
import shared.DialogActions
import sqlite.LazyOpenHelper
import sqlite.OpenHelper
import v1.Registry
import viewext.hideView
import viewext.makeInvisible
import viewext.show
import widgets.CustomView
import widgets.ViewTask

import java.io.File

class InitTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    fun runEffect() {
        when (kind) {
            6 -> {
                (target as CurrencyUnitActivity).finishAffinity()
            }

            7 -> {
                // Resume handling is disabled for ResultInvestmentActivity before either branch
                // runs.
                AdManager.resumeManager().disableResumeFor(ResultInvestmentActivity::class.java)
                val activity = target as ResultInvestmentActivity
                when {
                    AppHelper.hasPermission(activity) -> {
                        activity.investmentViewModel.loadAllNativeAds(
                            activity.binding.layoutInfo, activity
                        )
                    }

                    else -> {
                        AppHelper.showPermissionBottomSheet(
                            activity.supportFragmentManager,
                            activity,
                            activity.preferenceHelper,
                            SharedActions.onShown,
                            DialogActions.onConfirm,
                            DialogActions.onCancel,
                            InvestmentActions.onDismiss
                        )
                    }
                }
            }

            8 -> {
                val activity = target as LanguageActivity
                // Settings is re-enabled before any ad handling, whichever branch follows.
                activity.binding.settings.isEnabled = true
                activity.binding.settings.alpha = 1f
                when {
                    // The native ad is attached at most once: only when not yet shown, when
                    // arriving from splash, and when an ad is loaded.
                    !NativeAdHolder.shown && activity.fromSplash && NativeAdHolder.nativeAd != null -> {
                        when {
                            activity.preferenceHelper.isEnabled("native_language_select") -> {
                                activity.binding.rlNative.show()
                                activity.binding.nativeAds.show()
                                val layout = when (AdManager.adLoader().useNewNativeLayout()) {
                                    true -> {
                                        LayoutInflater.from(activity)
                                            .inflate(R.layout.layout_native_language_new, null)
                                    }

                                    else -> {
                                        LayoutInflater.from(activity)
                                            .inflate(R.layout.layout_native_bottom_, null)
                                    }
                                }
                                // Both layouts must have a NativeAdView root, or this cast throws
                                // ClassCastException.
                                val nativeAdView = layout as NativeAdView
                                // Clearing first keeps exactly one ad layout inside nativeAds.
                                activity.binding.nativeAds.removeAllViews()
                                activity.binding.nativeAds.addView(layout)
                                AdManager.adLoader().populateNativeView(NativeAdHolder.nativeAd, nativeAdView)
                                NativeAdHolder.shown = true
                            }

                            else -> {
                                activity.binding.rlNative.removeAllViews()
                                activity.binding.rlNative.makeInvisible()
                            }
                        }
                    }
                }
            }

            11 -> {
                (target as SettingsFragment).binding.btnRate.hideView()
            }

            else -> {
                // Reached for kind 12 and any kind not listed above; target must be a CustomView.
                val view = target as CustomView
                view.post(ViewTask(view, 3))
            }
        }
    }

    /**
     * kind picks the work; kinds 6, 7, 8, 11 and 12 run runEffect and return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val file = (target as DataStoreImpl).fileProvider.invoke() as File
            val absolutePath = file.absolutePath
            // The contains check and the add run under one lock, so two stores opening the same
            // path at once cannot both pass; the second throws IllegalStateException.
            synchronized(DataStoreImpl.activeFilesLock) {
                val activeFiles = DataStoreImpl.activeFiles
                check(!activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                activeFiles.add(absolutePath)
            }
            file
        }

        1 -> ViewModelHelpers.extrasOf(target as ViewModelStoreOwner)

        2 -> {
            val handle = target as TableHandle
            val name = handle.tableName()
            (handle.owner as Registry).find(name)
        }

        3 -> {
            val factory = target as LazyOpenHelper
            val helper: SQLiteOpenHelper
            // The no-backup directory is used only when a file name exists and useNoBackupDir is
            // set; otherwise fileName is passed through unchanged, including null.
            if (factory.fileName != null && factory.useNoBackupDir) {
                val file = File(factory.context.noBackupFilesDir, factory.fileName)
                helper = OpenHelper(
                    factory.context,
                    file.absolutePath,
                    RefHolder(null, 11),
                    factory.errorHandler,
                    factory.lenient
                )
            } else {
                helper = OpenHelper(
                    factory.context,
                    factory.fileName,
                    RefHolder(null, 11),
                    factory.errorHandler,
                    factory.lenient
                )
            }
            // The write-ahead logging choice is applied to both path variants before the helper is
            // returned.
            helper.setWriteAheadLoggingEnabled(factory.walEnabled)
            helper
        }

        4 -> StoreReader(target as StoreHandle)

        // Mode 0 is Context.MODE_PRIVATE.
        5 -> (target as Context).getSharedPreferences("app_prefs", 0)

        6 -> {
            runEffect()
            Unit
        }

        7 -> {
            runEffect()
            Unit
        }

        8 -> {
            runEffect()
            Unit
        }

        9 -> {
            val activity = target as MainActivity
            MainPagerAdapter(activity.supportFragmentManager, activity.lifecycle)
        }

        // Reading value forces the lazy owner here, not when this task is created.
        10 -> ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore

        11 -> {
            runEffect()
            Unit
        }

        12 -> {
            runEffect()
            Unit
        }

        13 -> {
            val serializer = target as PolymorphicSerializer<*>
            val descriptor = DescriptorBuilders.buildDescriptor(
                "kotlinx.serialization.Polymorphic",
                PrimitiveKinds.OPEN,
                arrayOf<SerialDescriptorPart>(),
                CallbackRouter(serializer, 14)
            )
            // The open polymorphic descriptor is tied to the serializer's base class.
            ContextualDescriptor(descriptor, serializer.baseClass)
        }

        else -> {
            val descriptor = target as SerialDescriptor
            // The hash covers the type parameters as well as the descriptor itself.
            CoroutineBuilders.hashOf(descriptor, descriptor.typeParameters)
        }
    }
}
