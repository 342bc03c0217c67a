/*
 * A pending request that can be cancelled through its one method.
 */
package unnamed;

public interface PendingRequest {
   void cancel();
}
