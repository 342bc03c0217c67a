package unnamed;

import java.util.ArrayList;
import java.util.List;

// INCOMPLETE until it completes with a value (boxed by JobStates) or a FailedState.
public final class Job {
   public static final Object INCOMPLETE = new Object();
   private volatile Object state = INCOMPLETE;
   private final List<CompletionNode> nodes = new ArrayList<>();

   public final Object getState() {
      return this.state;
   }

   public final boolean isComplete() {
      return this.state != INCOMPLETE;
   }

   public final void invokeOnCompletion(CompletionNode node) {
      node.job = this;
      synchronized (this) {
         if (!this.isComplete()) {
            this.nodes.add(node);
            return;
         }
      }
      node.onComplete(this.cause());
   }

   public final void complete(Object value) {
      this.finish(JobStates.boxState(value));
   }

   public final void fail(Throwable cause) {
      this.finish(new FailedState(cause));
   }

   private void finish(Object state) {
      synchronized (this) {
         this.state = state;
      }
      for (CompletionNode node : this.nodes) {
         node.onComplete(this.cause());
      }
   }

   private Throwable cause() {
      return this.state instanceof FailedState ? ((FailedState) this.state).cause : null;
   }
}
