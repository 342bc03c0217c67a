package unnamed;

import java.util.Objects;

// A view's position and size in pixels.
public final class FrameBounds {
   public final int x;
   public final int y;
   public final int width;
   public final int height;

   public FrameBounds(int x, int y, int width, int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof FrameBounds o && o.x == this.x && o.y == this.y && o.width == this.width && o.height == this.height;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.x, this.y, this.width, this.height);
   }
}
