/*
 * Wraps MortgagesActivity.onCalculateClicked as a Kotlin Function0, so the calculate action can be
 * handed to code expecting a no-argument lambda returning Unit. The activity's own method decides
 * what calculating does, and this class adds no checks or state of its own.
 */
package app.mortgage;

import com.bridenia.trading.trustloans.mobile.ui.mortgages.MortgagesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.LambdaBase;

/**
 * Zero-argument callback that holds its activity strongly, so the activity stays reachable for as
 * long as this callback is referenced.
 */
public final class MortgagesCalculateAction extends LambdaBase implements Function0 {
   public final MortgagesActivity activity;
   public final int selector;

   /**
    * The selector is stored but never changes the outcome. Invoking always calls
    * onCalculateClicked and returns Unit.
    */
   public MortgagesCalculateAction(MortgagesActivity activity, int selector) {
      super(0);
      this.selector = selector;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      MortgagesActivity activity = this.activity;
      int selector = this.selector;
      // Every selector value triggers the same action
      switch(selector) {
      case 0:
         switch(selector) {
         case 0:
         default:
            Unit result = Unit.INSTANCE;
            // Any exception from onCalculateClicked passes straight to the caller of invoke, and
            // no result is returned in that case.
            activity.onCalculateClicked();
            return result;
         }
      default:
         switch(selector) {
         default:
            Unit result = Unit.INSTANCE;
            activity.onCalculateClicked();
            return result;
         }
      }
   }
}
