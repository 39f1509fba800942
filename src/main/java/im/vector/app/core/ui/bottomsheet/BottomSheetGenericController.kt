package im.vector.app.core.ui.bottomsheet

import com.airbnb.epoxy.TypedEpoxyController

/**
 * Lists the choices of a BottomSheetGeneric, built from its state. Tapping one tells [listener].
 */
abstract class BottomSheetGenericController<State : BottomSheetGenericState, Action : BottomSheetGenericRadioAction> :
        TypedEpoxyController<State>() {

    var listener: Listener<Action>? = null

    /**
     * The sheet's title, shown above the choices.
     */
    abstract fun getTitle(): String?

    abstract fun getActions(state: State): List<Action>

    override fun buildModels(state: State?) {
        state ?: return
        val host = this
        getActions(state).forEach { action ->
            action.toRadioBottomSheetItem()
                    .listener { host.listener?.didSelectAction(action) }
                    .addTo(this)
        }
    }

    interface Listener<Action> {
        fun didSelectAction(action: Action)
    }
}
