/*
 * Joins two parents into a ViewComponentImpl: the singleton component from the application context
 * and the view-model component from the host activity. A detached fragment makes requireActivity
 * throw IllegalStateException.
 */
package app.di

import androidx.fragment.app.Fragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A tab fragment's component, as Hilt's fragment component manager builds it: the view component
 * over the singleton component and the host screen's view-model component.
 */
fun Fragment.viewComponent(): ViewComponentImpl {
    val activity = requireActivity()
    val singleton = (activity.applicationContext as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
    return ViewComponentImpl(singleton, (activity as GeneratedComponentManager<*>).generatedComponent() as ViewModelComponentImpl)
}
