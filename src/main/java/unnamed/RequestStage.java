/*
 * A stage that handles a pending call, given a sink for its response.
 */
package unnamed;

public interface RequestStage {
   void dispatch(PendingCall call, ResponseSink sink);
}
