package app.mortgage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import functions.LambdaBase;

import screens.ScreenSource;

import sources.DefaultSource;
import sources.MenuItemWrapper;
import sources.PrimarySource;
import sources.SecondarySource;
import sources.TertiarySource;

/**
 * Shared zero-argument callbacks. Each instance's fixed selector decides whether invoke returns
 * Unit or a screen-source singleton.
 */
public final class ScreenSourceSelector extends LambdaBase implements Function0 {
   public static final ScreenSourceSelector NOOP_0 = new ScreenSourceSelector(0);
   public static final ScreenSourceSelector NOOP_1 = new ScreenSourceSelector(1);
   public static final ScreenSourceSelector NOOP_2 = new ScreenSourceSelector(2);
   public static final ScreenSourceSelector NOOP_3 = new ScreenSourceSelector(3);
   public static final ScreenSourceSelector NOOP_4 = new ScreenSourceSelector(4);
   /**
    * Selectors 5 to 8 each map to their own source. Selector 9 has no case of its own and gets
    * DefaultSource.
    */
   public static final ScreenSourceSelector SOURCE_5 = new ScreenSourceSelector(5);
   public static final ScreenSourceSelector SOURCE_6 = new ScreenSourceSelector(6);
   public static final ScreenSourceSelector SOURCE_7 = new ScreenSourceSelector(7);
   public static final ScreenSourceSelector SOURCE_8 = new ScreenSourceSelector(8);
   public static final ScreenSourceSelector SOURCE_9 = new ScreenSourceSelector(9);
   public final int selector;

   public ScreenSourceSelector(int selector) {
      super(0);
      this.selector = selector;
   }

   /**
    * Any selector other than 5 to 8 yields DefaultSource. This includes 9, and 0 to 4 if this is
    * called directly.
    */
   public final ScreenSource createSource() {
      switch(this.selector) {
      case 5:
         return PrimarySource.INSTANCE;
      case 6:
         return SecondarySource.INSTANCE;
      case 7:
         return TertiarySource.INSTANCE;
      case 8:
         return MenuItemWrapper.INSTANCE;
      default:
         return DefaultSource.INSTANCE;
      }
   }

   // Selectors 0-4 do nothing; the others return their source
   @Override
   public final Object invoke() {
      Object result;
      switch(this.selector) {
      case 0:
         result = Unit.INSTANCE;
         break;
      case 1:
         result = Unit.INSTANCE;
         break;
      case 2:
         result = Unit.INSTANCE;
         break;
      case 3:
         result = Unit.INSTANCE;
         break;
      case 4:
         result = Unit.INSTANCE;
         break;
      case 5:
         result = this.createSource();
         break;
      case 6:
         result = this.createSource();
         break;
      case 7:
         result = this.createSource();
         break;
      case 8:
         result = this.createSource();
         break;
      // Every selector outside 0 to 8, including 9, lands here and returns DefaultSource.
      default:
         result = this.createSource();
      }

      return result;
   }
}
