package unnamed;

// The state of a view that a ViewStateHolder carries.
public interface ViewState {
}
