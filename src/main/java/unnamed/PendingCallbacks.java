package unnamed;

// The callbacks waiting on a LazyProvider until its value is provided.
public final class PendingCallbacks {
}
