/*
 * Exposes JalbeVelBinding.inflate as a plain function from LayoutInflater to binding.
 */
package jalbevel

import android.view.LayoutInflater
import app.view.binding.JalbeVelBinding

object ActivityJalbeVelInflater : (LayoutInflater) -> JalbeVelBinding {
    override fun invoke(inflater: LayoutInflater) = JalbeVelBinding.inflate(inflater)

}
