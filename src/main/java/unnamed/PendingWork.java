/*
 * Pending work that can be cancelled through its one method, cancel.
 */
package unnamed;

public interface PendingWork {
   void cancel();
}
