package unnamed;

public interface ErrorHandler {
   void onError(PendingCall call, Exception error);
}
