// Stands in for Expo's DOM web view: a WebView that b() scrolls to a ScrollToParam.
package expo.modules.webview;

import android.content.Context;
import android.webkit.WebView;

public class DomWebView extends WebView {
   public DomWebView(Context context) {
      super(context);
   }

   public static void b(ScrollToParam param, DomWebView view) {
      view.scrollTo(param.x, param.y);
   }
}
