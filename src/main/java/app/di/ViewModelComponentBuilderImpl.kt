package com.google.firebase.messaging

import app.di.ActivityRetainedComponentImpl
import app.di.SingletonComponentImpl
import app.di.ViewModelProviders
import builder.ComponentBuilder

/** The view-model component builder: each build gives fresh providers over both parents. */
class v(
    val singletonComponent: SingletonComponentImpl,
    val activityRetainedComponent: ActivityRetainedComponentImpl
) : ComponentBuilder {
    override fun build(): Any = ViewModelProviders(singletonComponent, activityRetainedComponent)
}
