// Stands in for Expo's DOM web view scroll-to parameter: the position to scroll to.
package expo.modules.webview;

public final class ScrollToParam {
   public final int x;
   public final int y;

   public ScrollToParam(int x, int y) {
      this.x = x;
      this.y = y;
   }
}
