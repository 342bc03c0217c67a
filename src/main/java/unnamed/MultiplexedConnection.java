package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

// An HTTP/2 connection writing to out.
public final class MultiplexedConnection {
   public final OutputStream out;
   public final Writer writer;
   public int connectionCode;
   public int streamCode;
   public IOException failure;

   public MultiplexedConnection(OutputStream out) {
      this.out = out;
      this.writer = new Writer();
   }

   public final void closeWithError(int connectionCode, int streamCode, IOException failure) {
      this.connectionCode = connectionCode;
      this.streamCode = streamCode;
      this.failure = failure;
      try {
         this.out.close();
      } catch (IOException ignored) {
      }
   }

   public final class Writer {
      // Frame header: 24-bit length 4, type 8, no flags, stream id; then the 31-bit increment.
      public final synchronized void writeWindowUpdate(int streamId, long increment) throws IOException {
         MultiplexedConnection.this.out.write(ByteBuffer.allocate(13).putInt(4 << 8 | 8).put((byte) 0).putInt(streamId & 0x7fffffff).putInt((int) increment & 0x7fffffff).array());
         MultiplexedConnection.this.out.flush();
      }
   }
}
