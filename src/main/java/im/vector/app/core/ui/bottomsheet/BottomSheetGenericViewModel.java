/*
 * Abstract Mavericks view model for bottom sheets, typed by its state. It takes only EmptyAction
 * and emits only EmptyViewEvents, so subclasses deal only with state.
 */
package im.vector.app.core.ui.bottomsheet;

import im.vector.app.core.platform.EmptyAction;
import im.vector.app.core.platform.EmptyViewEvents;
import im.vector.app.core.platform.VectorViewModel;

import com.airbnb.mvrx.MavericksState;

public abstract class BottomSheetGenericViewModel<S extends MavericksState> extends VectorViewModel<S, EmptyAction, EmptyViewEvents> {
   public BottomSheetGenericViewModel(S initialState) {
      super(initialState);
   }

   @Override
   public void handle(EmptyAction action) {
      // Generic bottom sheets have no actions to handle
   }
}
