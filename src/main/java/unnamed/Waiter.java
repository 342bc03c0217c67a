package unnamed;

// A future: result stays null until Futures.RESULT_UPDATER sets it.
public final class Waiter {
   public volatile Object result;

   public synchronized Object await() throws InterruptedException {
      while (this.result == null) {
         wait();
      }
      return this.result;
   }
}
