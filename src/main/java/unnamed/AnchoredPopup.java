package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

// Lists a menu's items in a popup window that drops down from the anchor view.
public abstract class AnchoredPopup implements Showable {
   public final Context context;
   public final int maxWidth;
   public MenuModel menu;
   public View anchorView;
   public PresenterCallback callback;
   public PopupWindow.OnDismissListener dismissListener;
   public boolean forceShowIcon;
   public boolean showTitle;
   public int gravity;
   public int horizontalOffset;
   public int verticalOffset;
   public Rect epicenterBounds;
   public PopupWindow window;

   public AnchoredPopup(Context context, View anchorView, int maxWidth) {
      this.context = context;
      this.anchorView = anchorView;
      this.maxWidth = maxWidth;
   }

   public void addMenu(MenuModel menu) {
      this.menu = menu;
   }

   public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
      this.dismissListener = listener;
   }

   public void setAnchorView(View anchorView) {
      this.anchorView = anchorView;
   }

   public void setCallback(PresenterCallback callback) {
      this.callback = callback;
   }

   public void setForceShowIcon(boolean forceShowIcon) {
      this.forceShowIcon = forceShowIcon;
   }

   public void setGravity(int gravity) {
      this.gravity = gravity;
   }

   public void setShowTitle(boolean showTitle) {
      this.showTitle = showTitle;
   }

   public void setHorizontalOffset(int offset) {
      this.horizontalOffset = offset;
   }

   public void setVerticalOffset(int offset) {
      this.verticalOffset = offset;
   }

   @Override
   public boolean isShowing() {
      return this.window != null && this.window.isShowing();
   }

   public void show() {
      LinearLayout list = new LinearLayout(this.context);
      list.setOrientation(LinearLayout.VERTICAL);
      if (this.showTitle && this.menu.title != null) {
         list.addView(this.row(this.menu.title));
      }
      for (MenuItem item : this.menu.items) {
         TextView row = this.row(item.getTitle());
         if (this.forceShowIcon) {
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
         }
         row.setOnClickListener(v -> {
            if (this.callback != null) {
               this.callback.onItemPicked(this.menu, item);
            }
            this.window.dismiss();
         });
         list.addView(row);
      }

      PopupWindow window = new PopupWindow(this.context);
      window.setContentView(list);
      window.setFocusable(true);
      window.setOnDismissListener(() -> {
         if (this.callback != null) {
            this.callback.onMenuClosed(this.menu);
         }
         this.dismissListener.onDismiss();
      });
      // setEpicenterBounds exists from API 29 on.
      if (Build.VERSION.SDK_INT >= 29) {
         window.setEpicenterBounds(this.epicenterBounds);
      }
      this.window = window;
      window.showAsDropDown(this.anchorView, this.horizontalOffset, this.verticalOffset, this.gravity);
   }

   private TextView row(CharSequence text) {
      TextView row = new TextView(this.context);
      row.setText(text);
      row.setMaxWidth(this.maxWidth);
      return row;
   }
}
