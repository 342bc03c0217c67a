package unnamed;

public interface ErrorCallback {
   void onError(String error);
}
