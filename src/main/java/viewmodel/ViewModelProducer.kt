/*
 * One class serves both lambdas that ViewModelLazy needs. The cast is unchecked, so a T that does
 * not match the kind fails with ClassCastException where the caller uses the result.
 */
package viewmodel

import androidx.activity.ComponentActivity

/**
 * Producer for ViewModelLazy: kind 18 gives the activity's default view-model factory, any other
 * kind its view-model store.
 */
class ViewModelProducer<T>(private val activity: ComponentActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        18 -> activity.defaultViewModelProviderFactory
        else -> activity.viewModelStore
    } as T
}
