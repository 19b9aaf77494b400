/*
 * Runs one of a fixed set of actions on a BusinessLoanActivity, picked by an integer given at
 * construction, so one class can serve as several no-argument callbacks. invoke always delegates
 * to execute, which either triggers the activity's calculation or switches the payment frequency
 * between monthly and yearly on both the button and the view model's data.
 */
package app.businessloan.ui;

import com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.LambdaBase;

public final class BusinessLoanCallback extends LambdaBase implements Function0<Unit>
{
    public final int index;
    public final BusinessLoanActivity activity;

    /**
     * n picks the action: 0 or 1 calculates, 2 selects monthly, and any other value, negatives
     * included, selects yearly.
     */
    public BusinessLoanCallback(final BusinessLoanActivity businessLoanActivity, final int n) {
        super(0);
        this.index = n;
        this.activity = businessLoanActivity;
    }
    
    @Override
    public final Unit invoke() {
        // Every branch, default included, calls execute and returns Unit, so the index only
        // matters inside execute.
        switch (this.index) {
            default: {
                this.execute();
                return Unit.INSTANCE;
            }
            case 0: {
                this.execute();
                return Unit.INSTANCE;
            }
            case 1: {
                this.execute();
                return Unit.INSTANCE;
            }
            case 2: {
                this.execute();
                return Unit.INSTANCE;
            }
        }
    }

    public final void execute() {
        final int index = this.index;
        final BusinessLoanActivity activity = this.activity;
        switch (index) {
            case 0: {
                activity.onCalculateClicked();
                return;
            }
            case 1: {
                activity.onCalculateClicked();
                return;
            }
            case 2: {
                // Label text, the data's monthly flag and the button's deselected state are
                // updated together, so the button and the model agree.
                activity.getBinding().btnPaymentFrequency.setText(activity.getString(com.bridenia.trading.trustloans.mobile.R.string.txt_monthly));
                activity.getViewModel().getData().setMonthly(true);
                activity.getBinding().btnPaymentFrequency.setSelected(false);
                return;
            }
            default: {
                activity.getBinding().btnPaymentFrequency.setText(activity.getString(com.bridenia.trading.trustloans.mobile.R.string.txt_yearly));
                activity.getViewModel().getData().setMonthly(false);
                activity.getBinding().btnPaymentFrequency.setSelected(false);
                return;
            }
        }
    }
}
