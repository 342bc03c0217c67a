/*
 * Told when an item of a menu is picked, and when that menu closes.
 */
package unnamed;

import android.view.MenuItem;

public interface PresenterCallback {
   void onItemPicked(MenuModel menu, MenuItem item);

   void onMenuClosed(MenuModel menu);
}
