package unnamed;

import java.util.ArrayList;
import java.util.List;

// The outcome of a call. It completes once; a listener added later runs at once.
public final class CallTask {
   public boolean complete;
   public Object result;
   public Exception failure;
   private final List<Runnable> listeners = new ArrayList<>();

   public void addCompletionListener(Runnable listener) {
      if (this.complete) {
         listener.run();
      } else {
         this.listeners.add(listener);
      }
   }

   void complete(Object result, Exception failure) {
      if (this.complete) {
         return;
      }
      this.complete = true;
      this.result = result;
      this.failure = failure;
      for (Runnable listener : this.listeners) {
         listener.run();
      }
   }
}
