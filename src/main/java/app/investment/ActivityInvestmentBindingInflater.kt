/*
 * Exposes ActivityInvestmentBinding.inflate as a reusable function value of type (LayoutInflater)
 * -> ActivityInvestmentBinding.
 */
package app.investment

import android.view.LayoutInflater
import app.view.binding.ActivityInvestmentBinding

object ActivityInvestmentBindingInflater : (LayoutInflater) -> ActivityInvestmentBinding {

    override fun invoke(inflater: LayoutInflater) = ActivityInvestmentBinding.inflate(inflater)
}
