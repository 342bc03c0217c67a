package unnamed;

public interface DeactivateCallback {
   void onSuccess();
}
