package app.mortgage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.LambdaBase;

/**
 * Shared zero-argument callbacks that do nothing. (Selectors 5 to 9, which return serialization
 * screen sources, are kept in src/unbuilt.)
 */
public final class ScreenSourceSelector extends LambdaBase implements Function0 {
   public static final ScreenSourceSelector NOOP_0 = new ScreenSourceSelector(0);
   public static final ScreenSourceSelector NOOP_1 = new ScreenSourceSelector(1);
   public static final ScreenSourceSelector NOOP_2 = new ScreenSourceSelector(2);
   public static final ScreenSourceSelector NOOP_3 = new ScreenSourceSelector(3);
   public static final ScreenSourceSelector NOOP_4 = new ScreenSourceSelector(4);
   public final int selector;

   public ScreenSourceSelector(int selector) {
      super(0);
      this.selector = selector;
   }

   // Selectors 0-4 do nothing
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
