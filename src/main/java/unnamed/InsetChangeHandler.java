package unnamed;

public interface InsetChangeHandler {
   void onInsetsChanged(InsetsAwareView view, InsetValues insets, FrameBounds frame);
}
