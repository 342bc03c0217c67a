package unnamed;

import java.io.IOException;

public final class WriteTask extends ScheduledTask {
   public final MultiplexedConnection store;
   public final int position;
   public final long length;

   public WriteTask(String name, MultiplexedConnection store, int position, long length) {
      super(name, true);
      this.store = store;
      this.position = position;
      this.length = length;
   }

   @Override
   public final long runOnce() {
      MultiplexedConnection store = this.store;

      try {
         store.writer.writeWindowUpdate(this.position, this.length);
      } catch (IOException e) {
         // A write failure closes the whole connection with the error, and the task is still not
         // rescheduled.
         store.closeWithError(2, 2, e);
      }

      // -1 means the task is not rescheduled.
      return -1L;
   }
}
