package unnamed;

// Something that happened to the state of a view.
public abstract class StateEvent {
}
