// Stands in for Alerter's com.tapadoo.alerter.Alert (com.tapadoo.alerter is not served): the FrameLayout an
// alert is shown in. Hiding is done by unnamed/AlertAnimationRunner and AlertAnimationListener, which run
// exitAnimation and then remove the view; the hide listener is told after the removal.
package com.tapadoo.alerter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

public class Alert extends FrameLayout {
    /** Delay between hiding an alert and removing it from its parent. */
    public static final int CLEAN_UP_DELAY_MILLIS = 100;

    /** Slides the alert up out of view. */
    public Animation exitAnimation;

    private OnHideAlertListener onHideListener;

    private final SparseArray<View> viewCache = new SparseArray<>();

    public Alert(Context context) {
        this(context, null);
    }

    public Alert(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.exitAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        this.exitAnimation.setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
    }

    public OnHideAlertListener getOnHideListener() {
        return this.onHideListener;
    }

    public void setOnHideListener(OnHideAlertListener listener) {
        this.onHideListener = listener;
    }

    /** findViewById, remembering each view found; null when the alert has no such child. */
    public View findCachedViewById(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }
}
