package unnamed;

// A call in flight; the stage that ends it reports its response, or else its error, here.
public interface PendingCall {
   void onComplete(Object response, Exception error);
}
