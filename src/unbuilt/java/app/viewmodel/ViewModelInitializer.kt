/*
 * Pairs a view model class with the shared factory lambda from LambdaDispatcher.
 */
package app.viewmodel

import app.sdk.callbacks.LambdaDispatcher

class ViewModelInitializer(
    val viewModelClass: Class<*>
) {
    val initializer: (InitializerScope) -> Any? = LambdaDispatcher.viewModelFactory
}
