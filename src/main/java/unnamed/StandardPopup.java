package unnamed;

import android.content.Context;
import android.view.View;

// The popup of narrow screens: it gets its one menu when built.
public final class StandardPopup extends AnchoredPopup {
   public StandardPopup(Context context, MenuModel menu, View anchorView, int maxWidth, boolean overflowOnly) {
      super(context, anchorView, maxWidth);
      this.menu = menu;
   }
}
