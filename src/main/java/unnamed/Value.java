/*
 * Wraps one value, read back through get.
 */
package unnamed;

public interface Value {
   Object get();
}
