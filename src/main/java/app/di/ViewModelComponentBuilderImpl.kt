/*
 * The two parent components are fixed at construction and shared by every ViewModelProviders that
 * build() creates. build() returns Any, so callers cast the result.
 */
package app.di

import builder.ComponentBuilder

/** The view-model component builder: each build gives fresh providers over both parents. */
class ViewModelComponentBuilderImpl(
    val singletonComponent: SingletonComponentImpl,
    val activityRetainedComponent: ActivityRetainedComponentImpl
) : ComponentBuilder {
    override fun build(): Any = ViewModelProviders(singletonComponent, activityRetainedComponent)
}
