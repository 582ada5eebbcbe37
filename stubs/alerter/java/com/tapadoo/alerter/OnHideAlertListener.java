// Stands in for com.tapadoo.alerter (no reachable registry serves it): the listener called when an alert hides.
package com.tapadoo.alerter;

public interface OnHideAlertListener {
    void onHide();
}
