/*
 * A container view that reports safe-area insets and its frame to a handler. It checks again on
 * attach, on every pre-draw pass while attached, and when a handler is set. The last insets and
 * frame are cached, so the handler runs only when either one changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class InsetsAwareView extends ContainerView implements ViewTreeObserver.OnPreDrawListener {
   public InsetChangeHandler insetsHandler;
   public InsetValues lastWindowInsets;
   public FrameBounds lastInsets;

   public InsetsAwareView(Context context) {
      super(context);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Paired with the removal in onDetachedFromWindow; otherwise the observer would keep calling
      // into a detached view.
      this.getViewTreeObserver().addOnPreDrawListener(this);
      this.dispatchInsets();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.getViewTreeObserver().removeOnPreDrawListener(this);
   }

   @Override
   public final boolean onPreDraw() {
      this.dispatchInsets();
      // Returning true lets drawing proceed; dispatch here is only a side effect.
      return true;
   }

   public final void setOnInsetsChangeHandler(InsetChangeHandler handler) {
      // The cache is not cleared here, so a new handler receives nothing if the values equal those
      // last sent to the previous handler.
      this.insetsHandler = handler;
      this.dispatchInsets();
   }

   // Notifies the handler only when the insets or the frame changed.
   public final void dispatchInsets() {
      InsetChangeHandler handler = this.insetsHandler;
      if (handler != null) {
         InsetValues windowInsets = SafeAreaLookup.getSafeAreaInsets(this);
         // While either the insets or the frame cannot be resolved, nothing is reported and the
         // cache stays unchanged.
         if (windowInsets != null) {
            View rootView = this.getRootView();

            rootView.getClass();
            FrameBounds frame = SafeAreaLookup.getFrame((ViewGroup)rootView, this);
            if (frame != null) {
               InsetValues previousInsets = lastWindowInsets;
               if (!ObjectChecks.areEqual(previousInsets, windowInsets) || !ObjectChecks.areEqual(lastInsets, frame)) {
                  handler.onInsetsChanged(this, windowInsets, frame);
                  // The cache is updated after the handler runs, so the next pass compares against
                  // what the handler last received.
                  lastWindowInsets = windowInsets;
                  lastInsets = frame;
               }
            }
         }
      }
   }
}
