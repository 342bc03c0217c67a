package unnamed;

import expo.modules.filesystem.legacy.DeletingOptions;

// Kind 27, the only one made, makes a DeletingOptions.
public final class IndexedFactory {
   public final int kind;

   public IndexedFactory(int kind) {
      this.kind = kind;
   }

   public final Object create() {
      return new DeletingOptions();
   }
}
