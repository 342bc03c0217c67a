package unnamed;

import android.view.MenuItem;
import java.util.ArrayList;
import java.util.List;

// A menu: its title and its items, in order.
public final class MenuModel {
   public final CharSequence title;
   public final List<MenuItem> items = new ArrayList<>();

   public MenuModel(CharSequence title) {
      this.title = title;
   }
}
