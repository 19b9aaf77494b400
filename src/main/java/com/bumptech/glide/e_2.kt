package com.bumptech.glide

import android.view.Window
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** AndroidX helpers under a shrunk name. */
object e_2 {
    /** The view model's scope (viewModelScope). */
    @JvmStatic
    fun q(viewModel: ViewModel) = viewModel.viewModelScope

    /** WindowCompat.setDecorFitsSystemWindows. */
    @JvmStatic
    fun u(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
