// Stands in for Alerter's com.tapadoo.alerter.OnHideAlertListener (com.tapadoo.alerter is not served):
// told when an Alert has been removed from its parent.
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
