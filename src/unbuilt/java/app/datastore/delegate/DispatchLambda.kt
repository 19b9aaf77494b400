// The first commit's lines of this file that the built copy (src/main/java/app/datastore/delegate/DispatchLambda.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package app.datastore.delegate
// ... (first commit line 3)
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.autoloan.handlers.LoanDeleteCoroutine
import app.businessloan.ui.SaveSelectedLoanSuspend
import app.mortgage.DeleteMortgageCoroutine
// ... (first commit line 15)
import app.common.AppHelper
import coroutines.CoroutineBuilders
import app.descriptors.Descriptor
import app.descriptors.DescriptorKind
import app.serializers.EnumValuesDescriptor
import app.serializers.EnumValuesSerializer
import app.lambdas.SharedLambda
import app.finance.AmortizationRow
import app.finance.LoanResultDataModel
import app.finance.BusinessLoanDataModel
import app.finance.MortgageModel
import app.finance.WorldClock
// ... (first commit line 28)
import app.result.LambdaBase
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultAutoCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultBusinessCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultMortgagesCompareActivity
// ... (first commit line 35)
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel
import app.view.binding.PersonalLoanResultBinding
// ... (first commit line 38)
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics
// ... (first commit line 43)
// Shared function object; kind selects the action and how receiver and argument are read.
// ... (first commit line 46)
    override fun invoke(): Any = when (kind) {
        0 -> {
            val applicationContext = receiver as Context
            val delegate = argument as DataStoreDelegate
            // The file lives under the application context's filesDir, so the path is the same
            // whichever Context was passed in.
            val fileName = Intrinsics.i(".preferences_pb", delegate.storeName)
            File(applicationContext.applicationContext.filesDir, Intrinsics.i(fileName, "datastore/"))
        }
// ... (first commit line 56)
        1, 2, 3, 4, 7, 8 -> dispatch()
        5 -> {
            val extrasProducer = receiver as Function0<CreationExtras?>?
            extrasProducer?.invoke() ?: run {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
        6 -> {
            val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
            // The owner's own default factory is preferred. The fragment's factory is used only
            // when the owner does not provide one.
            val ownerProvider = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ownerProvider ?: (receiver as Fragment).defaultViewModelProviderFactory
        }
        else -> createDescriptor()
    }
// ... (first commit line 77)
            1 -> {
                val activity = receiver as ResultAutoCompareActivity
                val model = activity.viewModelLazy.value as AutoLoanViewModel
                CoroutineBuilders.launch(
                    model.viewModelScope, null, LoanDeleteCoroutine(model, argument as LoanResultDataModel, null), 3
                )
            }
            2 -> {
                val activity = receiver as ResultBusinessCompareActivity
                val model = activity.getViewModel()
                CoroutineBuilders.launch(
                    model.viewModelScope, null, SaveSelectedLoanSuspend(model, argument as BusinessLoanDataModel, null), 3
                )
            }
            3 -> {
                val activity = receiver as ResultMortgagesCompareActivity
                val model = activity.getViewModel()
                CoroutineBuilders.launch(
                    model.viewModelScope, null,
                    DeleteMortgageCoroutine(
                        model,
                        argument as MortgageModel,
                        null
                    ), 3
                )
            }
// ... (first commit line 106)
                val loans = activity.getViewModel().loans.value as List<*>?
// ... (first commit line 112)
                        val model = activity.getViewModel()
// ... (first commit line 130)
                    val model = activity.getViewModel()
// ... (first commit line 140)
                AppHelper.showStoragePermissionDialog(
                    activity.supportFragmentManager, activity, activity.getPreferenceHelper(),
// ... (first commit line 149)
                val model = activity.getViewModel()
// ... (first commit line 161)

    /**
     * Kinds 9 and above, and negative kinds, come here. Kind 9 builds an enum descriptor; anything
     * else treats receiver as a serial name for an object descriptor.
     */
    fun createDescriptor(): Descriptor = when (kind) {
        9 -> {
            val serializer = receiver as EnumValuesSerializer
            // A descriptor set on the serializer is returned as is. Otherwise a new one is built
            // on every call, one element per constant in array order, and it is not stored back.
            var descriptor = serializer.overriddenDescriptor as Descriptor?
            if (descriptor == null) {
                val serialName = argument as String
                val values = serializer.values as Array<Enum<*>>
                val enumDescriptor = EnumValuesDescriptor(serialName, values.size)
                descriptor = enumDescriptor
                for (value in values) {
                    enumDescriptor.addElement(value.name, false)
// ... (first commit line 180)
            }
            descriptor
        }
        else -> com.facebook.appevents.g_2.n(
            receiver as String, DescriptorKind.OBJECT, emptyArray<Descriptor>(),
            SharedLambda(argument as EnumValuesSerializer, 16)
        )
    }
}
