// Stands in for the Expo modules core annotation that marks a record's field.
package expo.modules.kotlin.records;

public @interface Field {
}
