/*
 * Measures a view against the system bars of its window, and against an ancestor view, using only
 * view positions and window insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class SafeAreaLookup {
   // The system-bar insets of the view's window, each cut to the part that overlaps the view.
   public static InsetValues getSafeAreaInsets(View view) {
      WindowInsets insets = view.getRootWindowInsets();
      if (insets == null) {
         return null;
      }
      View root = view.getRootView();
      int[] at = new int[2];
      view.getLocationInWindow(at);
      // Each side keeps only the overlap, never below 0: a top bar of 50 with the view at y 30
      // gives 20, and at y 80 gives 0.
      return new InsetValues(
         Math.max(0, insets.getSystemWindowInsetTop() - at[1]),
         Math.max(0, at[0] + view.getWidth() - (root.getWidth() - insets.getSystemWindowInsetRight())),
         Math.max(0, at[1] + view.getHeight() - (root.getHeight() - insets.getSystemWindowInsetBottom())),
         Math.max(0, insets.getSystemWindowInsetLeft() - at[0]));
   }

   public static FrameBounds getFrame(ViewGroup root, View view) {
      int x = 0;
      int y = 0;
      // Adds each view's left and top, which are relative to its parent, up to root; a non-View
      // parent first means the view isn't under root, so null.
      for (View v = view; v != root; v = (View) v.getParent()) {
         if (!(v.getParent() instanceof View)) {
            return null;
         }
         x += v.getLeft();
         y += v.getTop();
      }
      return new FrameBounds(x, y, view.getWidth(), view.getHeight());
   }
}
