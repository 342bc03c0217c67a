/*
 * Progress of a transfer, identified by its payload's long id.
 */
package unnamed;

public final class TransferProgress {
   public final long payloadId;

   public TransferProgress(long payloadId) {
      this.payloadId = payloadId;
   }
}
