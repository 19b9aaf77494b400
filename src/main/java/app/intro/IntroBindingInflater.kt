/*
 * Exposes ActivityIntroBinding::inflate as a function value that takes a LayoutInflater.
 */
package app.intro

import android.view.LayoutInflater
import app.view.binding.ActivityIntroBinding

object IntroBindingInflater {
    
    val instance: (LayoutInflater) -> ActivityIntroBinding = ActivityIntroBinding::inflate
}
