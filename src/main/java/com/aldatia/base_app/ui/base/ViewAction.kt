package com.aldatia.base_app.ui.base

/**
 * Something the user did on a screen, sent to its [BaseViewModel] through submitAction and handled
 * there one at a time, in order.
 */
interface ViewAction
