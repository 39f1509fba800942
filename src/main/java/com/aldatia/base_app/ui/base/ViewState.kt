package com.aldatia.base_app.ui.base

/**
 * What a screen shows, as its [BaseViewModel] publishes it; the screen's fragment renders each new
 * state through observeState.
 */
interface ViewState
