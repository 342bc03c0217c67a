package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
   // A set bit in defaults leaves that option at its default: bit 0 the separator, 1 the prefix,
   // 2 the postfix, 5 the transform.
   public static String joinToString(Object[] items, CharSequence separator, CharSequence prefix,
         CharSequence postfix, Function1<Object, CharSequence> transform, int defaults) {
      StringBuilder sb = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
      for (int i = 0; i < items.length; i++) {
         if (i > 0) {
            sb.append((defaults & 1) != 0 ? ", " : separator);
         }
         sb.append((defaults & 32) != 0 ? String.valueOf(items[i]) : transform.invoke(items[i]));
      }
      return sb.append((defaults & 4) != 0 ? "" : postfix).toString();
   }

   public static <T> List<T> listOf(T[] items) {
      return Arrays.asList(items);
   }
}
