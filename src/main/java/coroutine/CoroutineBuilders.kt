package coroutine

typealias CoroutineBuilders = coroutines.CoroutineBuilders
