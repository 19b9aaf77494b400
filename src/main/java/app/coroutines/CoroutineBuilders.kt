package app.coroutines

typealias CoroutineBuilders = coroutines.CoroutineBuilders
