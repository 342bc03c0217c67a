package unnamed;

public interface DeleteCallback {
   void onDelete();
}
