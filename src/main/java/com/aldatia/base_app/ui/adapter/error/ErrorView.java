/*
 * A vertical, centred LinearLayout that inflates the error layout into itself and hands its
 * try-again button a click handler built around this view. Callers attach the retry callback
 * through setListener or the public field.
 */
package com.aldatia.base_app.ui.adapter.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.aldatia.base_app.R;

import unnamed.ErrorClickListener;

public class ErrorView extends LinearLayout {

    public ErrorListener listener;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true, the inflated children become this view's own and the returned
        // view is this layout, so the lookup below searches those children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_error, this, true);

        View retryButton = view.findViewById(R.id.button_try_again);
        retryButton.setOnClickListener(new ErrorClickListener(this));

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setListener(ErrorListener listener) {
        this.listener = listener;
    }

}
