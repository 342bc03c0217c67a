package unnamed;

public interface ClassifierEntry {
}
