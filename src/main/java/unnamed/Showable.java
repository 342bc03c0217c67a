/*
 * Reports through isShowing whether the object is currently shown.
 */
package unnamed;

public interface Showable {
   boolean isShowing();
}
