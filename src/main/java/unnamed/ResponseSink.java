/*
 * Receives a response together with the pending call it answers.
 */
package unnamed;

public interface ResponseSink {
   void onResponse(PendingCall call, Object response);
}
