/*
 * Takes actions through dispatch, one action per call.
 */
package unnamed;

public interface Store {
   void dispatch(Action action);
}
