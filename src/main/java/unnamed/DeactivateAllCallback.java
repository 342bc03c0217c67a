package unnamed;

public interface DeactivateAllCallback {
   void onSuccess();
}
