package unnamed;

// A payload; type 1 carries bytes.
public final class PayloadData {
   public final int type;
   public final byte[] bytes;

   public PayloadData(int type, byte[] bytes) {
      this.type = type;
      this.bytes = bytes;
   }
}
