/*
 * Builds one anchored popup for a menu model on first use and shows it. The cascading popup is
 * chosen when the display's smaller real dimension reaches abc_cascading_menus_min_smallest_width.
 * The popup takes its anchor, presenter, icon and gravity settings from the helper's fields only
 * at creation. Later changes to those fields reach it only after dismiss clears it and a new one
 * is built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import org.echoalerte.app.R;

public class PopupMenuHelper {
   public final Context context;
   public final MenuModel menu;
   public final boolean overflowOnly;
   public final int popupMaxWidth;
   public View anchorView;
   public PresenterCallback presenter;
   public boolean forceShowIcon;
   public AnchoredPopup popup;
   public PopupWindow.OnDismissListener dismissListener;
   /**
    * Gravity.START, so the default side follows the layout direction.
    */
   public int gravity = Gravity.START;
   public final PopupDismissForwarder dismissForwarder = new PopupDismissForwarder(this);

   public PopupMenuHelper(Context context, MenuModel menu, View anchorView, boolean overflowOnly, int popupMaxWidth, int styleRes) {
      super();
      this.context = context;
      this.menu = menu;
      this.anchorView = anchorView;
      this.overflowOnly = overflowOnly;
      this.popupMaxWidth = popupMaxWidth;
   }

   public final AnchoredPopup getPopup() {
      if (popup == null) {
         Context context = this.context;
         Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
         Point size = new Point();

         display.getRealSize(size);

         // Wide enough screens get the cascading variant.
         AnchoredPopup created;
         // Example: a 1080 by 2340 display gives 1080, so the cascading popup is used when the
         // dimension resolves to 1080 pixels or less.
         if (Math.min(size.x, size.y) >= context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
            created = new CascadingPopup(this.context, this.anchorView, this.popupMaxWidth, this.overflowOnly);
         } else {
            created = new StandardPopup(this.context, this.menu, this.anchorView, this.popupMaxWidth, this.overflowOnly);
         }

         created.addMenu(this.menu);
         // The popup's dismiss events go to dismissForwarder, which was built with this helper.
         created.setOnDismissListener(dismissForwarder);
         created.setAnchorView(this.anchorView);
         created.setCallback(this.presenter);
         created.setForceShowIcon(this.forceShowIcon);
         created.setGravity(this.gravity);
         popup = created;
      }

      return this.popup;
   }

   public final boolean isShowing() {
      boolean showing = false;
      Showable current = this.popup;
      if (current != null && current.isShowing()) {
         showing = true;
      }

      return showing;
   }

   public void dismiss() {
      this.popup = null;
      PopupWindow.OnDismissListener listener = this.dismissListener;
      if (listener != null) {
         listener.onDismiss();
      }
   }

   public final void show(int x, int y, boolean useOffsets, boolean showTitle) {
      AnchoredPopup popup = this.getPopup();
      popup.setShowTitle(showTitle);
      if (useOffsets) {
         // Right-aligned popups shift x left by the anchor width.
         if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            // Example: x = 300 with an anchor 120 pixels wide gives an offset of 180.
            x -= this.anchorView.getWidth();
         }

         popup.setHorizontalOffset(x);
         popup.setVerticalOffset(y);
         // Half of 48 dp in pixels: at density 2.0 this is 48, so the epicenter is a 96 by 96
         // rectangle centred on (x, y).
         int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
         popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
      }

      popup.show();
   }
}
