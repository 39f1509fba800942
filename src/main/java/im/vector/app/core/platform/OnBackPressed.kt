package im.vector.app.core.platform

/**
 * Implemented by the fragments that handle the back key themselves, such as one step of a flow
 * going back to the previous step.
 */
interface OnBackPressed {
    /**
     * Returns true when the fragment handled the back press, false to let the activity go back.
     * [toolbarButton] is true when the press came from the toolbar's up button.
     */
    fun onBackPressed(toolbarButton: Boolean): Boolean
}
