package im.vector.app.core.ui.bottomsheet;

import unnamed.e91;

/**
 * Base type for the state of generic bottom sheets; it adds no members.
 */
public abstract class BottomSheetGenericState implements e91 {
}
