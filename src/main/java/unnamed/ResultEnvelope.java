/*
 * An immutable pair of an int kind and the payload it tags.
 */
package unnamed;

public final class ResultEnvelope {
   public final int kind;
   public final Object payload;

   public ResultEnvelope(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }
}
