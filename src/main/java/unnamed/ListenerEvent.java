package unnamed;

// An event that the Nearby service hands to a listener.
public abstract class ListenerEvent {
   public final int tag;

   public ListenerEvent(int tag) {
      this.tag = tag;
   }

   public abstract void notifyListener(Object listener);
}
