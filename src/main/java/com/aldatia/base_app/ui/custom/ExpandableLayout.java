/*
 * A vertical layout with a header area and a content area, where tapping the header animates the
 * content open or shut. Subclasses must call init before setHeaderView or setContentView, because
 * both methods use the containers init creates. Expanding measures the content's natural height,
 * starts it at height 0 and hands the target to an ExpandAnimation; collapsing hands the current
 * height to an ExpandCollapseAnimation. The animating flag ignores taps while a run is in progress
 * and is cleared by a delayed task after duration. A shared listener reports each animation start
 * to the subclass hooks.
 */
package com.aldatia.base_app.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.ExpandAnimation;
import unnamed.ExpandCollapseAnimation;

public abstract class ExpandableLayout extends LinearLayout {

    public FrameLayout headerLayout;
    public FrameLayout contentLayout;
    /**
     * Shared by both animations; it reacts only to the start, calling onExpandStart or
     * onCollapseStart according to expanded.
     */
    public Animation.AnimationListener animationListener;
    public Animation currentAnimation;
    /**
     * Animation length in milliseconds, also used as the tap lock time; it stays 0 until
     * setDuration is called.
     */
    public int duration;
    public boolean animating = false;
    public boolean expanded = false;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns early in the layout editor, leaving both containers null.
     */
    public void init(Context context) {
        if (isInEditMode()) {
            return;
        }

        /**
         * 加载顶部view
         */
        headerLayout = new FrameLayout(context);
        contentLayout = new FrameLayout(context);

        setOrientation(VERTICAL);
        // The header is added first, so it sits above the content in the vertical order.
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        animationListener = new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                if (ExpandableLayout.this.expanded) {
                    onExpandStart();
                } else {
                    onCollapseStart();
                }
            }


            public void onAnimationEnd(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }
        };
    }

    public void setHeaderView(View headerView) {
        headerLayout.addView(headerView);
        headerLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // Taps that arrive during an animation are ignored.
                if (!ExpandableLayout.this.animating) {
                    // Current visibility decides the direction: visible content is collapsed,
                    // hidden content is expanded.
                    if (contentLayout.getVisibility() == View.VISIBLE) {
                        collapse(contentLayout);
                    } else {
                        // Measures at the inner width with unbounded height to get the content's
                        // full natural height before it is shown.
                        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                                ExpandableLayout.this.getWidth() - getPaddingLeft() - getPaddingRight(),
                                View.MeasureSpec.EXACTLY);
                        contentLayout.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        int height = contentLayout.getMeasuredHeight();
                        // Starting at height 0 while visible lets the animation grow the content
                        // to the measured height without a jump.
                        contentLayout.getLayoutParams().height = 0;
                        contentLayout.setVisibility(View.VISIBLE);
                        currentAnimation = new ExpandAnimation(ExpandableLayout.this, contentLayout, height);
                        currentAnimation.setDuration((long) duration);
                        currentAnimation.setAnimationListener(animationListener);
                        contentLayout.startAnimation(currentAnimation);
                    }
                    ExpandableLayout.this.animating = true;
                    // The lock is released after duration rather than at the animation end;
                    // Handler binds to the current thread's looper, which is the UI thread in a
                    // click.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ExpandableLayout.this.animating = false;
                        }
                    }, ExpandableLayout.this.duration);
                }
            }
        });
    }

    public final void collapse(FrameLayout container) {
        // Collapse starts from the height measured in the last layout pass.
        int height = container.getMeasuredHeight();
        currentAnimation = new ExpandCollapseAnimation(this, container, height);
        currentAnimation.setDuration((long) duration);
        currentAnimation.setAnimationListener(this.animationListener);
        container.startAnimation(currentAnimation);
    }

    public abstract void onExpandStart();

    public abstract void onCollapseStart();

    /**
     * Each call adds another child; the content starts hidden, so the layout begins collapsed.
     */
    public void setContentView(View contentView) {
        contentLayout.addView(contentView);
        contentLayout.setVisibility(View.GONE);
    }


    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    public FrameLayout getHeaderLayout() {
        return headerLayout;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
