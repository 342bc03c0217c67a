/*
 * A window insets controller that reads appearance from the platform WindowInsetsController and
 * delegates applying the appearance defaults to InsetsApiCalls.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowBarsController extends InsetsControllerImpl {
   @Override
   public final void applyAppearanceDefaults() {
      InsetsApiCalls.applyAppearanceDefaults(this.insetsController);
   }

   @Override
   public final boolean isAppearanceLightStatusBars() {
      boolean light;
      // Only the light status bars flag of the system bars appearance counts.
      if ((this.insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0) {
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
