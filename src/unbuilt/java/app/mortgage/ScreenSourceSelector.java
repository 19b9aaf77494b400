// The first commit's lines of this file that the built copy (src/main/java/app/mortgage/ScreenSourceSelector.java) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package app.mortgage;
// ... (first commit line 8)
import screens.ScreenSource;

import sources.DefaultSource;
import sources.MenuItemWrapper;
import sources.PrimarySource;
import sources.SecondarySource;
import sources.TertiarySource;

// ... (first commit line 17)
 * Shared zero-argument callbacks. Each instance's fixed selector decides whether invoke returns
 * Unit or a screen-source singleton.
// ... (first commit line 26)
   /**
    * Selectors 5 to 8 each map to their own source. Selector 9 has no case of its own and gets
    * DefaultSource.
    */
   public static final ScreenSourceSelector SOURCE_5 = new ScreenSourceSelector(5);
   public static final ScreenSourceSelector SOURCE_6 = new ScreenSourceSelector(6);
   public static final ScreenSourceSelector SOURCE_7 = new ScreenSourceSelector(7);
   public static final ScreenSourceSelector SOURCE_8 = new ScreenSourceSelector(8);
   public static final ScreenSourceSelector SOURCE_9 = new ScreenSourceSelector(9);
// ... (first commit line 42)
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
// ... (first commit line 60)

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
