package store

import kotlinx.coroutines.ExecutorCoroutineDispatcher

/** The context every database job runs on. */
typealias Store = ExecutorCoroutineDispatcher
