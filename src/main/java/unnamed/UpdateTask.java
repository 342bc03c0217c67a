package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

public final class UpdateTask {
   public final List<Exception> errors = new ArrayList<>();
   public final Set<UpdateKind> pendingKinds = EnumSet.noneOf(UpdateKind.class);
   // Told which update is launched (null for none) and the errors.
   public final BiConsumer<UpdateKind, List<Exception>> listener;

   public UpdateTask(BiConsumer<UpdateKind, List<Exception>> listener) {
      this.listener = listener;
   }

   public void finish() {
      UpdateKind launched = null;
      // A new update is preferred over the cached one.
      if (this.pendingKinds.contains(UpdateKind.LAUNCH_NEW_UPDATE)) {
         launched = UpdateKind.LAUNCH_NEW_UPDATE;
      } else if (this.pendingKinds.contains(UpdateKind.LAUNCH_CACHED_UPDATE)) {
         launched = UpdateKind.LAUNCH_CACHED_UPDATE;
      }
      this.listener.accept(launched, this.errors);
   }
}
