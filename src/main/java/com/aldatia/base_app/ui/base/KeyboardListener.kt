package com.aldatia.base_app.ui.base

/**
 * Told by [BaseActivity] when the soft keyboard shows or hides. Called on every layout pass, so a
 * listener may hear the same state more than once.
 */
interface KeyboardListener {

    fun onKeyboardOpened()

    fun onKeyboardClosed()
}
