/*
 * Singleton function that inflates the binding from a LayoutInflater, usable wherever such a
 * factory function is expected.
 */
package ui.tool

import android.view.LayoutInflater
import app.view.binding.JalbeVelBinding as ActivityJalbeVelBinding

object ActivityLengthBindingInflater : (LayoutInflater) -> ActivityJalbeVelBinding {
    override fun invoke(inflater: LayoutInflater): ActivityJalbeVelBinding {
        return ActivityJalbeVelBinding.inflate(inflater)
    }
}
