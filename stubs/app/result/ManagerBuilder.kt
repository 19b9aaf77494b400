/* Stand-in for Google Play In-App Update (com.google.android.play:app-update), which needs the Play Store: reports no update. */
package app.result

import app.request.ContextModule

/** Play's update component builder. */
class ManagerBuilder(val config: ManagerConfig?) {
    var contextModule: ContextModule? = null
}

/** The builder's optional configuration. */
class ManagerConfig
