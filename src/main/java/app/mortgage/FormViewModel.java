/*
 * Holds one MortgagesDataModel that lives as long as this ViewModel.
 */
package app.mortgage;

import androidx.lifecycle.ViewModel;

import app.finance.MortgagesDataModel;

public final class FormViewModel extends ViewModel {
   public final MortgagesDataModel state = new MortgagesDataModel();
}
