package unnamed;

// The offline manager's shared state object.
public final class OfflineState {
}
