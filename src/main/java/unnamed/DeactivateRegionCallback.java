package unnamed;

public interface DeactivateRegionCallback {
   void onSuccess();
}
