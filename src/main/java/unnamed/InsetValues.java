package unnamed;

import java.util.Objects;

// Insets in pixels.
public final class InsetValues {
   public final int top;
   public final int right;
   public final int bottom;
   public final int left;

   public InsetValues(int top, int right, int bottom, int left) {
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.left = left;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof InsetValues o && o.top == this.top && o.right == this.right && o.bottom == this.bottom && o.left == this.left;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.top, this.right, this.bottom, this.left);
   }
}
