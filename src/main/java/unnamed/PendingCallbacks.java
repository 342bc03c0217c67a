package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

// The callbacks waiting on a LazyProvider until its value is provided.
public final class PendingCallbacks {
   public final List<Consumer<Value>> waiters = new CopyOnWriteArrayList<>();

   public void provided(Value value) {
      for (Consumer<Value> waiter : waiters) {
         waiter.accept(value);
      }
   }
}
