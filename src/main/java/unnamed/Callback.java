package unnamed;

public interface Callback {
   void onSuccess(Object result);

   void onError(Exception e);
}
