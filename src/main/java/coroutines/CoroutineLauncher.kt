package coroutines

typealias CoroutineLauncher = CoroutineBuilders
