package unnamed;

// One candidate layout, tried in order.
public final class PlacementStep {
   public final int kind;

   public PlacementStep(int kind) {
      this.kind = kind;
   }
}
