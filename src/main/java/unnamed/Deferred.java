package unnamed;

public final class Deferred {
   public final Waiter future = new Waiter();

   public void fail(Exception e) {
      if (Futures.RESULT_UPDATER.compareAndSet(this.future, null, new ThrowableHolder(e))) {
         Futures.notifyWaiters(this.future);
      }
   }
}
