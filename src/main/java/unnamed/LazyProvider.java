package unnamed;

public final class LazyProvider {
   public static final Object UNSET = new Object();
   public volatile Object state = UNSET;
   public PendingCallbacks waiter = new PendingCallbacks();
}
