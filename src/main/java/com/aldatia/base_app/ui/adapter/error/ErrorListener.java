/*
 * Callback with a single retry hook, held by the error view.
 */
package com.aldatia.base_app.ui.adapter.error;

public interface ErrorListener {

    void onRetry();
}
