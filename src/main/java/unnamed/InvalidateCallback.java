package unnamed;

public interface InvalidateCallback {
   void onInvalidate();
}
