package unnamed;

public interface ClassEntry {
}
