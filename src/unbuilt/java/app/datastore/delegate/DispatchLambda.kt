package app.datastore.delegate

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.autoloan.handlers.LoanSearchCoroutine
import app.businessloan.ui.SaveSelectedLoanSuspend
import app.mortgage.LoadMortgagesCoroutine
import amortization.LoadScheduleCoroutine
import app.amortization.ExportViewCoroutine
import app.investment.JsonSerializerLambda
import app.mortgage.ScreenSourceSelector
import app.common.AppHelper
import app.coroutines.CoroutineBuilders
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
import app.ui.ClockItemSaveContinuation
import app.result.LambdaBase
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultAutoCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultBusinessCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultMortgagesCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultPersonalCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.ResultPersonalLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel
import app.view.binding.PersonalLoanResultBinding
import com.nlbn.ads.util.b_2
import com.bumptech.glide.e_2
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Intrinsics

// Shared function object; kind selects the action and how receiver and argument are read.
class DispatchLambda(val kind: Int, val receiver: Any?, val argument: Any?) :
    LambdaBase(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val applicationContext = receiver as Context
            val delegate = argument as DataStoreDelegate
            // The file lives under the application context's filesDir, so the path is the same
            // whichever Context was passed in.
            val fileName = Intrinsics.i(".preferences_pb", delegate.storeName)
            File(applicationContext.applicationContext.filesDir, Intrinsics.i(fileName, "datastore/"))
        }
        // These kinds start work as a side effect and return Unit.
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

    fun dispatch(): Unit {
        when (kind) {
            1 -> {
                val activity = receiver as ResultAutoCompareActivity
                val model = activity.viewModelLazy.value as AutoLoanViewModel
                CoroutineBuilders.launch(
                    e_2.q(model), null, LoanSearchCoroutine(model, argument as LoanResultDataModel, null), 3
                )
            }
            2 -> {
                val activity = receiver as ResultBusinessCompareActivity
                val model = activity.getViewModel()
                CoroutineBuilders.launch(
                    e_2.q(model), null, SaveSelectedLoanSuspend(model, argument as BusinessLoanDataModel, null), 3
                )
            }
            3 -> {
                val activity = receiver as ResultMortgagesCompareActivity
                val model = activity.getViewModel()
                CoroutineBuilders.launch(
                    e_2.q(model), null,
                    LoadMortgagesCoroutine(
                        model,
                        argument as MortgageModel,
                        null
                    ), 3
                )
            }
            4 -> {
                val activity = receiver as ResultPersonalCompareActivity
                // A null list means nothing is launched.
                val loans = activity.getViewModel().loans.value as List<*>?
                if (loans != null) {
                    val target = argument as AmortizationRow
                    // Only a row that is still in the current list is used.
                    val match = loans.firstOrNull { row -> (row as AmortizationRow).id == target.id } as AmortizationRow?
                    if (match != null) {
                        val model = activity.getViewModel()
                        CoroutineBuilders.launch(
                            e_2.q(model),
                            null,
                            LoadScheduleCoroutine(model, match, null),
                            3
                        )
                    }
                }
            }
            7 -> {
                // This call happens before the permission check, so it runs whether or not the
                // export starts.
                b_2.i().f(ResultPersonalLoanActivity::class.java)
                val activity = receiver as ResultPersonalLoanActivity
                // With permission, the export starts and the method returns. Without it, only the
                // permission dialog is shown.
                if (AppHelper.hasStoragePermission(activity)) {
                    val model = activity.getViewModel()
                    val layoutInfo = (argument as PersonalLoanResultBinding).layoutInfo
                    CoroutineBuilders.launch(
                        e_2.q(model),
                        null,
                        ExportViewCoroutine(activity, layoutInfo, model, null),
                        3
                    )
                    return
                }
                AppHelper.showStoragePermissionDialog(
                    activity.supportFragmentManager, activity, activity.getPreferenceHelper(),
                    ScreenSourceSelector.NOOP_4, JsonSerializerLambda.ACTION_8, JsonSerializerLambda.ACTION_9, JsonSerializerLambda.ACTION_10
                )
            }
            else -> {
                // From invoke this branch is reached only for kind 8. A direct dispatch call with
                // any other unlisted kind also lands here.
                val activity = receiver as WorldClockActivity
                val model = activity.getViewModel()
                CoroutineBuilders.launch(
                    e_2.q(model), null,
                    ClockItemSaveContinuation(
                        model,
                        argument as WorldClock,
                        null
                    ), 3
                )
            }
        }
    }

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
                }
            }
            descriptor
        }
        else -> com.facebook.appevents.g_2.n(
            receiver as String, DescriptorKind.OBJECT, emptyArray<Descriptor>(),
            SharedLambda(argument as EnumValuesSerializer, 16)
        )
    }
}
