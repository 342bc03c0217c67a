package unnamed;

import android.view.Window;

public final class WindowBarsController extends InsetsControllerImpl {
   @Override
   public final void applyAppearanceDefaults() {
      InsetsApiCalls.applyAppearanceDefaults(this.insetsController);
   }

   @Override
   public final boolean isAppearanceLightStatusBars() {
      boolean light;
      // Bit 8 of the system bars appearance marks light status bars; all other bits are ignored.
      if ((this.insetsController.getSystemBarsAppearance() & 8) != 0) {
         light = true;
      } else {
         light = false;
      }

      return light;
   }

   public WindowBarsController(Window window, TaggedValue holder) {
      super(window, holder);
   }
}
