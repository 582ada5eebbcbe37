/*
 * Shows one in-app alert banner through the Alerter library, configured by chained setters and
 * built only when show() runs. show() reads the stored text, icon, tint and button labels, picks a
 * background colour from which of them are set, and connects the button and hide callbacks to the
 * AppDialogListener. closedByAction is shared by the button handlers, the hide listener and
 * dismiss(), so that a close reported by the hide listener or dismiss() does not follow an onYes
 * or onNo.
 */
package com.torbeza.gwmsmobileapp.views.dialogs;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.torbeza.gwmsmobileapp.R;
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener;
import com.tapadoo.alerter.Alert;
import com.tapadoo.alerter.Alerter;

public class AppDialog {
    private static final String TAG = "AlertMsgDialog";
    /**
     * Milliseconds that the button and dismiss() callbacks wait before reaching the listener, so
     * they run after the alert has started hiding rather than inside the click.
     */
    private static final int close_animation_delay = 430;
    public Activity context;
    /**
     * -1 means no icon: show() hides the icon unless a resource has been set.
     */
    private int iconResource = -1;
    private String message;
    private boolean showCloseButton;
    private String positiveButtonText;
    private String negativeButtonText;
    private AppDialogListener appDialogListener;
    private boolean autoClose;

    private Alerter alerter;
    private Alert alert;
    private int tintColor;
    /**
     * Set once a button, dismiss() or the hide listener has reported an outcome, and reset by
     * every show(). Example: tapping the positive button sets it, so the hide listener that fires
     * as the alert goes away skips onClose.
     */
    private boolean closedByAction;

    /**
     * Holds the dialog most recently created by getInstance(), and is null until the first call.
     */
    private static AppDialog instance;

    private AppDialog(Activity context) {
        this.context = context;

    }

    /**
     * Each call builds a fresh dialog and replaces the stored one, so settings never carry over
     * between calls.
     */
    public static AppDialog getInstance(Activity context) {
        return instance = new AppDialog(context);
    }

    public static AppDialog getCurrentInstance() {
        return instance;
    }

    public AppDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public AppDialog setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
        return this;
    }

    public AppDialog setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
        return this;
    }

    public AppDialog showCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public AppDialog showCloseButton() {
        this.showCloseButton = true;
        return this;
    }

    public AppDialog setAppDialogListener(AppDialogListener appDialogListener) {
        this.appDialogListener = appDialogListener;
        return this;
    }

    public AppDialog setIconResource(@DrawableRes int iconResource) {
        this.iconResource = iconResource;
        return this;
    }

    public AppDialog setIconResource(@DrawableRes int iconResource, @ColorInt int tintColor) {
        this.iconResource = iconResource;
        this.tintColor = tintColor;
        return this;
    }
    public AppDialog setTintColor(@ColorInt int tintColor) {
        this.tintColor = tintColor;
        return this;
    }

    public void show() {
        // Any banner already on screen is cleared first, so only the new alert remains.
        if (Alerter.isShowing()) {
            Alerter.clearCurrent(context);
        }

        closedByAction = false;
        alerter = Alerter.create(context);
        alerter.setText(message);

        if (iconResource != -1) {
            alerter.setIcon(iconResource);
            alerter.showIcon(true);
        } else {
            alerter.hideIcon();
        }

        alerter.setIconColorFilter(tintColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alerter.setElevation(8f);
        }

        // With any button label set, the negative_button colour wins. With no labels, only the
        // case of no icon plus a close button gets the error colour. For example, a message alone
        // with showCloseButton(true) gives colorErrorLight, while adding an icon gives
        // colorPrimaryLight.
        if (TextUtils.isEmpty(positiveButtonText) && TextUtils.isEmpty(negativeButtonText)) {
            if (iconResource != -1) {
                //if no button and icon
                alerter.setBackgroundColorRes(R.color.colorPrimaryLight);
            } else {
                if (showCloseButton) {
                    //button is hided and icon hided too
                    alerter.setBackgroundColorRes(R.color.colorErrorLight);
                } else {
                    //no button and no icon
                    alerter.setBackgroundColorRes(R.color.colorPrimaryLight);
                }
            }
        } else {
            //if any buttons visible,
            alerter.setBackgroundColorRes(R.color.negative_button);
        }

        if (!TextUtils.isEmpty(positiveButtonText)) {
            //if button_1 exists
            alerter.addButton(positiveButtonText, R.style.AlerterButtonPositive, v -> {
                closedByAction = true;
                dismissAlertWithAnimation();
                // closedByAction is set before hiding so the hide listener adds no onClose, and
                // onYes follows after close_animation_delay on the main thread.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (appDialogListener != null) {
                        appDialogListener.onYes();
                    }
                }, close_animation_delay);
            });
        }

        if (!TextUtils.isEmpty(negativeButtonText)) {
            //if any button_2 exists
            alerter.addButton(negativeButtonText, R.style.AlerterButtonNegative, v -> {
                closedByAction = true;
                dismissAlertWithAnimation();
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (appDialogListener != null) {
                        appDialogListener.onNo();
                    }
                }, close_animation_delay);
            });
        }

        if (showCloseButton) {
            alerter.showRightIcon(true);
            alerter.setRightIcon(R.drawable.ic_close);
            alerter.setSound();
            // Registered only when the close button is shown, so without one a plain hide never
            // reaches onClose. The guard stops it from firing after a button or dismiss() has
            // already reported.
            alerter.setOnHideListener(() -> {
                //if close button is visible
                if (!closedByAction && appDialogListener != null) {
                    closedByAction = true;
                    appDialogListener.onClose();
                }
            });
        }

        // Only an alert with the close button can be dismissed by the user, and outside touches
        // are ignored. Infinite duration overrides the duration set just before, so the alert
        // stays up until it is hidden.
        alerter.setDismissable(showCloseButton);
        alerter.disableOutsideTouch();
        alerter.setDuration(7);
        alerter.enableInfiniteDuration(true);
        alerter.enableVibration(true);

        alert = alerter.show();

        if (autoClose) {
            // Hides the alert after 3000 ms without setting closedByAction, so when the close
            // button is shown the hide listener can still report onClose.
            new Handler().postDelayed(this::dismissAlertWithAnimation, 3000);
        }
    }

    /**
     * With an alert built by show(), makes it dismissible and finite, then passes its root view to
     * the alert's own touch handler to start the hide. Before any show() it falls back to hiding
     * whatever Alerter has on screen.
     */
    private void dismissAlertWithAnimation() {
        if (alert != null) {
            alert.setDismissible(true);
            alert.setEnableInfiniteDuration(false);
            View contentView = alert.getRootView();
            alert.onTouch(contentView, false);
        } else {
            Alerter.hide();
        }
    }

    /**
     * Hides the alert and reports onClose after close_animation_delay.
     */
    public void dismiss() {
        if (closedByAction) return; // onClose, onYes or onNo has already been delivered
        closedByAction = true;
        dismissAlertWithAnimation();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (appDialogListener != null) {
                appDialogListener.onClose();
            }
        }, close_animation_delay);
    }

    public AppDialog autoClose() {
        this.autoClose = true;
        return this;
    }

}
