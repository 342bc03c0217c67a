/*
 * A pending load that can be cancelled through its one method.
 */
package unnamed;

public interface PendingLoad {
   void cancel();
}
