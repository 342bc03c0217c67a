/*
 * Exposes Locale.US as a static constant.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleConstants {
   public static final Locale US = Locale.US;
}
