/* Stand-in for Google Play In-App Update (com.google.android.play:app-update), which needs the Play Store: reports no update. */
package app.request

import android.content.Context

/** The update component's context module. */
class ContextModule(val context: Context)
