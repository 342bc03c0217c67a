/*
 * Kotlin Function1 that returns Boolean.TRUE for any input, null included; ACCEPT_ALL is one
 * shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// A filter that accepts everything.
public final class SharedFunction implements Function1<Object, Boolean> {
   public static final SharedFunction ACCEPT_ALL = new SharedFunction();

   @Override
   public final Boolean invoke(Object value) {
      return Boolean.TRUE;
   }
}
