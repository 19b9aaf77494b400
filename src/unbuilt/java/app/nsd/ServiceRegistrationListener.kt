/*
 * Reports errorTag through NsdErrorReporter when service registration fails, or when it succeeds
 * under a name other than expectedServiceName. The unregistration callbacks do nothing.
 */
package app.nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class ServiceRegistrationListener(
    val expectedServiceName: String,
    val errorTag: String
) : NsdManager.RegistrationListener {
    override fun onServiceRegistered(info: NsdServiceInfo) {
        // NsdManager may rename a service to resolve a name conflict, so a successful registration
        // can still be reported.
        if (expectedServiceName != info.serviceName) {
            NsdErrorReporter.report(errorTag)
        }
    }

    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        // Registration failed.
        NsdErrorReporter.report(errorTag)
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        // Unregistration failed.
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
        // Service has been unregistered.
    }
}
