package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class Futures {
   // Stands for a null result, since null in Waiter.result means not yet complete.
   public static final Object NULL_RESULT = new Object();
   public static final AtomicReferenceFieldUpdater<Waiter, Object> RESULT_UPDATER =
         AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Object.class, "result");

   public static void notifyWaiters(Waiter waiter) {
      synchronized (waiter) {
         waiter.notifyAll();
      }
   }
}
