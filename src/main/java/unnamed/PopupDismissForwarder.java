/*
 * Passes a PopupWindow's dismissal on by calling dismiss on the PopupMenuHelper it was built with.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissForwarder implements PopupWindow.OnDismissListener {
   public final PopupMenuHelper helper;

   public PopupDismissForwarder(PopupMenuHelper helper) {
      this.helper = helper;
   }

   @Override
   public void onDismiss() {
      this.helper.dismiss();
   }
}
