package unnamed;

import android.view.Window;
import android.widget.Toolbar;

// Hands taps on the toolbar's navigation button to the window callback as the home item.
public final class ToolbarHost {
   public final Toolbar toolbar;
   public final CharSequence title;
   public Window.Callback windowCallback;
   public boolean menuPrepared;

   public ToolbarHost(Toolbar toolbar) {
      this.toolbar = toolbar;
      this.title = toolbar.getTitle();
      toolbar.setNavigationOnClickListener(new MenuClickListener(this));
   }
}
