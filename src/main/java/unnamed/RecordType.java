package unnamed;

// Marks a class as a record.
public @interface RecordType {
}
