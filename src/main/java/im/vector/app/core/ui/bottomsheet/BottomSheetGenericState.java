/*
 * Abstract base for the Mavericks state used by generic bottom sheets.
 */
package im.vector.app.core.ui.bottomsheet;

import com.airbnb.mvrx.MavericksState;

public abstract class BottomSheetGenericState implements MavericksState {
}
