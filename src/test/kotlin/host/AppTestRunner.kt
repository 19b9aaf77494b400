/*
 * A Robolectric runner that installs the AndroidKeyStore provider when the runner is built, before
 * any application is created, and registers HostPdfDocument as an extra shadow for every test
 * method.
 */
package host

import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.InitializationError
import org.robolectric.RobolectricTestRunner

/** Robolectric with the host's stand-ins installed: AndroidKeyStore before the app is created, and the PDF writer. */
class AppTestRunner @Throws(InitializationError::class) constructor(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        HostKeyStore.install()
    }

    override fun getExtraShadows(frameworkMethod: FrameworkMethod): Array<Class<*>> = arrayOf(HostPdfDocument::class.java)
}
