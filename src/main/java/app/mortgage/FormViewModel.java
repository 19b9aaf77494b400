package app.mortgage;

import androidx.lifecycle.ViewModel;

import app.finance.MortgageModel;

public final class FormViewModel extends ViewModel {
   /**
    * Created once per ViewModel, so the form state survives configuration changes such as
    * rotation.
    */
   public final MortgageModel state = new MortgageModel(0, null, null, null, 0, 0.0, null, null, null, null, null, null, 8191);
}
