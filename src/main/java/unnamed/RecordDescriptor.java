/*
 * Describes a record class: its type, its class-level annotations, its properties, and the
 * factories that create new instances of it.
 */
package unnamed;

public final class RecordDescriptor {
   public final Class<?> type;
   public final TaggedValue[] annotations;
   public final PropertyDescriptor[] properties;
   public final IndexedFactory[] factories;

   public RecordDescriptor(Class<?> type, TaggedValue[] annotations, PropertyDescriptor[] properties, IndexedFactory[] factories) {
      this.type = type;
      this.annotations = annotations;
      this.properties = properties;
      this.factories = factories;
   }
}
