/*
 * Decides, from a pending call and its error, whether to retry that call.
 */
package unnamed;

public interface RetryPolicy {
   boolean shouldRetry(PendingCall call, Exception error);
}
