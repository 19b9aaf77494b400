package app.sdk.callbacks

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** Holds the window's insets controller (WindowInsetsControllerCompat). */
class SystemBarsController(window: Window, view: View) {
    val impl = WindowInsetsControllerCompat(window, view)
}
