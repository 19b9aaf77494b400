/*
 * Wraps PersonalLoanResultBinding.inflate as a one-argument function from LayoutInflater to the
 * binding, so the result screen's binding can be built wherever such a factory is accepted.
 */
package personalloan

import android.view.LayoutInflater
import app.view.binding.PersonalLoanResultBinding
import functions.FunctionReferenceBase

object PersonalLoanResultInflater : FunctionReferenceBase(
    1,
    PersonalLoanResultBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/bridenia/trading/trustloans/mobile/databinding/ActivityResultPersonalLoanBinding;",
    0
), Function1<LayoutInflater, PersonalLoanResultBinding> {

    override fun invoke(layoutInflater: LayoutInflater): PersonalLoanResultBinding {
        return PersonalLoanResultBinding.inflate(layoutInflater)
    }
}
