package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

// Reads and sets the appearance of a window's system bars.
public abstract class InsetsControllerImpl {
   public final WindowInsetsController insetsController;

   public InsetsControllerImpl(Window window, TaggedValue holder) {
      this.insetsController = window.getInsetsController();
   }

   public abstract void applyAppearanceDefaults();

   public abstract boolean isAppearanceLightStatusBars();
}
