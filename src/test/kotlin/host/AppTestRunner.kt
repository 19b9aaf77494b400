package host

import org.junit.runners.model.InitializationError
import org.robolectric.RobolectricTestRunner

/** Robolectric with the host's stand-in AndroidKeyStore installed before the app is created. */
class AppTestRunner @Throws(InitializationError::class) constructor(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        HostKeyStore.install()
    }
}
