/*
 * Lets screens pass the result layout's inflate as a plain function value; the binding type is
 * imported under a second name.
 */
package app.autoloan.handlers

import android.view.LayoutInflater

import app.view.binding.PersonalLoanResultBinding as ActivityResultPersonalLoanBinding

/**
 * A singleton function object that builds the binding from whichever inflater each call passes in.
 */
object ResultAutoLoanBindingInflater : (LayoutInflater) -> ActivityResultPersonalLoanBinding {
    override fun invoke(inflater: LayoutInflater): ActivityResultPersonalLoanBinding = ActivityResultPersonalLoanBinding.inflate(inflater)
}
