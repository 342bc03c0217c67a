package unnamed;

import android.content.Context;
import android.view.View;

// The popup of wide screens: its menu comes through addMenu.
public final class CascadingPopup extends AnchoredPopup {
   public CascadingPopup(Context context, View anchorView, int maxWidth, boolean overflowOnly) {
      super(context, anchorView, maxWidth);
   }
}
