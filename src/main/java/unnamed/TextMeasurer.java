/*
 * Holds a TextPaint set to text size 10, along with a static ThreadLocal slot.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
   public static final ThreadLocal threadCache = new ThreadLocal();
   public final TextPaint paint = new TextPaint();

   public TextMeasurer() {
      this.paint.setTextSize(10.0F);
   }
}
