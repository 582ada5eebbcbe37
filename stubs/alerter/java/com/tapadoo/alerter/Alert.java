// Stands in for com.tapadoo.alerter (no reachable registry serves it): the banner view shown at the top of the activity.
package com.tapadoo.alerter;

import android.content.Context;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alert extends FrameLayout {
    final LinearLayout banner;
    final LinearLayout buttons;
    final ImageView icon;
    final ImageView rightIcon;
    final TextView text;
    OnHideAlertListener onHideListener;
    boolean sound;
    boolean vibrate;
    long duration = 3000;
    private boolean dismissible = true;
    private boolean infiniteDuration;

    Alert(Context context) {
        super(context);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        banner = new LinearLayout(context);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setPadding(p, p * 3, p, p);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setPadding(p, 0, p, 0);
        rightIcon = new ImageView(context);
        rightIcon.setVisibility(GONE);
        row.addView(icon);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(rightIcon);
        buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        banner.addView(row);
        banner.addView(buttons);
        addView(banner, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        banner.setOnClickListener(v -> {
            if (dismissible) {
                hide();
            }
        });
        rightIcon.setOnClickListener(v -> hide());
    }

    void onShow() {
        if (sound) {
            Ringtone ringtone = RingtoneManager.getRingtone(getContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
        if (vibrate) {
            performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        }
        if (!infiniteDuration) {
            postDelayed(this::hide, duration);
        }
    }

    /**
     * The banner is removed at once, with no exit animation, unlike the Alerter library, whose
     * alert slides out before it is removed.
     */
    void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (onHideListener != null) {
                onHideListener.onHide();
            }
        }
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public void setEnableInfiniteDuration(boolean infiniteDuration) {
        this.infiniteDuration = infiniteDuration;
    }

    public void onTouch(View view, boolean touch) {
        if (!touch) {
            hide();
        }
    }
}
