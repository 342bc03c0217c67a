package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

// A plain view group that stacks its children.
public class ContainerView extends FrameLayout {
   public ContainerView(Context context) {
      super(context);
   }
}
