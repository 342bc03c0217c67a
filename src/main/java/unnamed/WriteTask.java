/*
 * A scheduled task that sends one window update of the given increment for a stream on a
 * multiplexed connection.
 */
package unnamed;

import java.io.IOException;

public final class WriteTask extends ScheduledTask {
   public final MultiplexedConnection connection;
   public final int streamId;
   public final long increment;

   public WriteTask(String name, MultiplexedConnection connection, int streamId, long increment) {
      super(name, true);
      this.connection = connection;
      this.streamId = streamId;
      this.increment = increment;
   }

   @Override
   public final long runOnce() {
      MultiplexedConnection connection = this.connection;

      try {
         connection.writer.writeWindowUpdate(this.streamId, this.increment);
      } catch (IOException e) {
         // A write failure closes the whole connection with the IOException as the cause instead
         // of propagating it.
         connection.closeWithError(2, 2, e);
      }

      // -1 means the task is not rescheduled.
      return -1L;
   }
}
