/*
 * Describes the DeletingOptions record: the static block builds a RecordDescriptor with the single
 * idempotent property, tagged with Field, and uses this class as its accessor. Reads and writes go
 * through index switches in which index 0 is idempotent.
 */
package unnamed;

import expo.modules.filesystem.legacy.DeletingOptions;
import expo.modules.kotlin.records.Field;

public final class DeletingOptionsDescriptor implements PropertyAccessor {
   public static final RecordDescriptor DESCRIPTOR;

   static {
      DeletingOptionsDescriptor accessor = new DeletingOptionsDescriptor();
      // The 0 before the accessor is the property's index, the same value that the get and set
      // methods switch on.
      PropertyDescriptor[] properties = new PropertyDescriptor[]{new PropertyDescriptor("idempotent", new TaggedValue[]{new TaggedValue(0, Field.class)}, PropertyKinds.DEFAULT, 0, accessor)};
      TaggedValue[] annotations = new TaggedValue[]{new TaggedValue(0, RecordType.class)};
      IndexedFactory[] factories = new IndexedFactory[5];

      // All five factory slots are filled with factories built from the same argument.
      for (int index = 0; index < 5; ++index) {
         factories[index] = new IndexedFactory(27);
      }

      DESCRIPTOR = new RecordDescriptor(DeletingOptions.class, annotations, properties, factories);
   }

   @Override
   public final Object __pika$PropertyGet(Object target, int index) {
      if (index == 0) {
         target.getClass();
         return ((DeletingOptions) target).getIdempotent();
      }

      // Any index other than 0 goes to Checks.failUnexpected with the index as text; the null
      // return is reached only if that call returns.
      Checks.failUnexpected(String.valueOf(index));
      return null;
   }

   @Override
   public final void __pika$PropertySet(Object target, int index, Object value) {
      if (index == 0) {
         DeletingOptions options = (DeletingOptions) target;
         // A null value throws here before the field is written, and a value that is not a Boolean
         // fails the cast.
         value.getClass();
         options.idempotent = (Boolean) value;
         return;
      }

      Checks.failUnexpected(String.valueOf(index));
   }
}
