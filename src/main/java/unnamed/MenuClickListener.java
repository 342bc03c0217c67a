/*
 * A click listener with two behaviours chosen by the constructor. Kind 0 forwards clicks to an
 * org.maplibre.android.maps.a built from the context and callback. Kind 1 reports each click as a
 * selection of a menu item prebuilt from a toolbar host.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;
   public final Object host;

   public MenuClickListener(Context context, org.maplibre.android.maps.f callback) {
      this.kind = 0;
      this.target = new org.maplibre.android.maps.a(context, callback);
      // host keeps callback.b, which is cast to MapViewSettings when a click arrives.
      this.host = callback.b;
   }

   public MenuClickListener(ToolbarHost host) {
      super();
      this.kind = 1;
      this.host = host;
      Context context = host.toolbar.getContext();
      // Built once and reused for every click; the title is copied from the host now, so later
      // title changes are not reflected.
      SimpleMenuItem menuItemImpl = new SimpleMenuItem();
      // Both shortcut modifiers default to Ctrl.
      menuItemImpl.numericModifiers = KeyEvent.META_CTRL_ON;
      menuItemImpl.alphabeticModifiers = KeyEvent.META_CTRL_ON;
      menuItemImpl.iconTintList = null;
      menuItemImpl.iconTintMode = null;
      menuItemImpl.hasIconTint = false;
      menuItemImpl.hasIconTintMode = false;
      menuItemImpl.flags = 16;
      menuItemImpl.context = context;
      menuItemImpl.title = host.title;
      this.target = menuItemImpl;
   }

   @Override
   public final void onClick(View v) {
      int kind = this.kind;
      Object target = this.target;
      Object host = this.host;

      switch (kind) {
         case 0:
            ((MapViewSettings)host).getClass();
            ((org.maplibre.android.maps.a)target).onClick(v);
            return;
         default:
            ToolbarHost toolbarHost = (ToolbarHost)host;
            Window.Callback callback = toolbarHost.windowCallback;
            // The selection is dropped when no window callback is set or when the host has not
            // marked its menu as prepared.
            if (callback != null && toolbarHost.menuPrepared) {
               callback.onMenuItemSelected(0, (SimpleMenuItem)target);
            }
      }
   }
}
