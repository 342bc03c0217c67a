package unnamed;

// An action dispatched to a Store.
public interface Action {
}
