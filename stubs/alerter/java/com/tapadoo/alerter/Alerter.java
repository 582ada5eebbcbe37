// Stands in for com.tapadoo.alerter (no reachable registry serves it): builds and shows an Alert banner in the activity's decor view.
package com.tapadoo.alerter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

public class Alerter {
    private static Alert current;
    private final Activity activity;
    private final Alert alert;

    private Alerter(Activity activity) {
        this.activity = activity;
        alert = new Alert(activity);
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public static boolean isShowing() {
        return current != null && current.getParent() != null;
    }

    public static void clearCurrent(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decorView.getChildCount() - 1; i >= 0; i--) {
            if (decorView.getChildAt(i) instanceof Alert) {
                decorView.removeViewAt(i);
            }
        }
    }

    public static void hide() {
        if (current != null) {
            current.hide();
        }
    }

    /**
     * These setters return void, unlike the Alerter library, whose builder methods return the
     * Alerter so that calls can be chained.
     */
    public void setText(String text) {
        alert.text.setText(text);
    }

    public void setIcon(int iconRes) {
        alert.icon.setImageResource(iconRes);
    }

    public void showIcon(boolean showIcon) {
        alert.icon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
    }

    public void hideIcon() {
        showIcon(false);
    }

    public void setIconColorFilter(int color) {
        alert.icon.setColorFilter(color);
    }

    public void setElevation(float elevation) {
        alert.banner.setElevation(elevation);
    }

    public void setBackgroundColorRes(int colorRes) {
        alert.banner.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
    }

    public void addButton(String text, int style, View.OnClickListener onClickListener) {
        Button button = new Button(activity, null, 0, style);
        button.setText(text);
        button.setOnClickListener(onClickListener);
        alert.buttons.addView(button);
    }

    public void showRightIcon(boolean showRightIcon) {
        alert.rightIcon.setVisibility(showRightIcon ? View.VISIBLE : View.GONE);
    }

    public void setRightIcon(int iconRes) {
        alert.rightIcon.setImageResource(iconRes);
    }

    public void setSound() {
        alert.sound = true;
    }

    public void setOnHideListener(OnHideAlertListener onHideListener) {
        alert.onHideListener = onHideListener;
    }

    public void setDismissable(boolean dismissable) {
        alert.setDismissible(dismissable);
    }

    public void disableOutsideTouch() {
        alert.setClickable(true);
    }

    public void setDuration(long duration) {
        alert.duration = duration;
    }

    public void enableInfiniteDuration(boolean infiniteDuration) {
        alert.setEnableInfiniteDuration(infiniteDuration);
    }

    public void enableVibration(boolean vibrate) {
        alert.vibrate = vibrate;
    }

    /**
     * The banner is added straight to the decor view with no entry animation, unlike the library,
     * which slides it in from the top.
     */
    public Alert show() {
        activity.runOnUiThread(() -> {
            current = alert;
            ((ViewGroup) activity.getWindow().getDecorView()).addView(alert, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            alert.onShow();
        });
        return alert;
    }
}
