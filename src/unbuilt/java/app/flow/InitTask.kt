// The first commit's lines of this file that the built copy (src/main/java/app/flow/InitTask.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package app.flow
// ... (first commit line 4)
import android.database.sqlite.SQLiteOpenHelper
// ... (first commit line 6)

import androidx.activity.SharedActions
// ... (first commit line 9)

import com.facebook.appevents.DescriptorBuilders
import app.ui.language.NativeAdHolder
import com.facebook.internal.ViewModelHelpers
import com.google.android.gms.ads.nativead.NativeAdView
// ... (first commit line 21)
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

// ... (first commit line 60)
                AdManager.resumeManager().disableResumeFor(ResultInvestmentActivity::class.java)
// ... (first commit line 63)
                    AppHelper.hasPermission(activity) -> {
// ... (first commit line 74)
                            SharedActions.onShown,
                            DialogActions.onConfirm,
                            DialogActions.onCancel,
                            InvestmentActions.onDismiss
// ... (first commit line 96)
                                val layout = when (AdManager.adLoader().useNewNativeLayout()) {
// ... (first commit line 113)
                                AdManager.adLoader().populateNativeView(NativeAdHolder.nativeAd, nativeAdView)
// ... (first commit line 126)
            11 -> {
// ... (first commit line 128)
            }

            else -> {
                // Reached for kind 12 and any kind not listed above; target must be a CustomView.
                val view = target as CustomView
                view.post(ViewTask(view, 3))
// ... (first commit line 139)
     * kind picks the work; kinds 6, 7, 8, 11 and 12 run runEffect and return Unit.
// ... (first commit line 142)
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

// ... (first commit line 198)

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
// ... (first commit line 222)
        11 -> {
// ... (first commit line 226)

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
// ... (first commit line 250)
}
