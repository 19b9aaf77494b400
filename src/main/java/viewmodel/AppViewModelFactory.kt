/*
 * Chooses where each view model comes from by its class name. Names in keys are built from the
 * component, and all others go to delegate. Each injected creation builds a new component through
 * builder.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import builder.ComponentBuilder
import lifecycle.ViewModelFactoriesEntryPoint

/**
 * Hilt's HiltViewModelFactory: the injected view models (names in [keys]) come from the
 * component's providers, every other one from the owner's default factory.
 */
class AppViewModelFactory(
    val keys: Set<*>,
    val delegate: ViewModelProvider.Factory,
    val builder: ComponentBuilder
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (keys.contains(modelClass.name)) create(modelClass) else delegate.create(modelClass, extras)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!keys.contains(modelClass.name)) return delegate.create(modelClass)
        val providers = builder.build() as ViewModelFactoriesEntryPoint
        val provider = providers.hiltViewModelMap[modelClass.name]
            ?: throw IllegalStateException("Expected the @HiltViewModel-annotated class '${modelClass.name}' to be available in the multi-binding of @HiltViewModelMap")
        return provider.get() as T
    }
}
