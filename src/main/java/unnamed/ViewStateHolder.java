/*
 * Carries a non-null ViewState as a state event; null is rejected at construction.
 */
package unnamed;

public final class ViewStateHolder extends StateEvent {
   public final ViewState state;

   public ViewStateHolder(ViewState state) {
      super();
      state.getClass();
      this.state = state;
   }
}
