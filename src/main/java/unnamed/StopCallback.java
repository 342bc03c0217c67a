/*
 * Called back through onSuccess when a stop succeeds.
 */
package unnamed;

public interface StopCallback {
   void onSuccess();
}
