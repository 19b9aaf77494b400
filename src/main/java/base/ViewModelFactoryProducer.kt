/*
 * A function object that reads the activity's default view-model creation extras each time it is
 * invoked, not when it is constructed, so the extras are fetched when first needed.
 */
package base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Producer for ViewModelLazy: the activity's default creation extras.
 */
class ViewModelFactoryProducer(private val activity: ComponentActivity, private val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
