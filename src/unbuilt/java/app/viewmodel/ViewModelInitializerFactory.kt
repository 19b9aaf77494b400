package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.x0_2

/**
 * Factory that creates view models through the [ViewModelInitializer] registered for the
 * requested class; when several match, the last one wins.
 */
class ViewModelInitializerFactory(vararg val initializers: ViewModelInitializer) : x0_2 {

    /**
     * Scans all initializers without stopping, so the last match wins. A match whose result is not
     * a ViewModel resets the result to null.
     */
    override fun b(modelClass: Class<*>, extras: MutableCreationExtras): ViewModel {
        var viewModelInitializer: ViewModel? = null
        for (initializer in initializers) {
            if (initializer.viewModelClass == modelClass) {
                viewModelInitializer = initializer.initializer(extras) as? ViewModel
            }
        }

        // Thrown both when no class matches and when the last match returned a non-ViewModel.
        if (viewModelInitializer == null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }

        return viewModelInitializer
    }
}
