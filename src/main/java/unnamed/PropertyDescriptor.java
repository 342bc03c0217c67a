/*
 * Describes one property of a record: its name, its annotations as tagged values, its kind, and
 * the index its accessor reads and writes it by.
 */
package unnamed;

public final class PropertyDescriptor {
   public final String name;
   public final TaggedValue[] annotations;
   public final PropertyKinds kind;
   public final int index;
   public final PropertyAccessor accessor;

   public PropertyDescriptor(String name, TaggedValue[] annotations, PropertyKinds kind, int index, PropertyAccessor accessor) {
      this.name = name;
      this.annotations = annotations;
      this.kind = kind;
      this.index = index;
      this.accessor = accessor;
   }
}
