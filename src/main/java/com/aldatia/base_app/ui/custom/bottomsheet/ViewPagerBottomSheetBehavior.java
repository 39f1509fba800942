package com.aldatia.base_app.ui.custom.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

/**
 * A bottom sheet holding a ViewPager2: the sheet follows the nested scrolling of the pager's
 * current page only, instead of the first scrolling view found when the sheet was laid out.
 * BottomSheetUtils.PageChangeCallback points it at the new page after each page change.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /** The sheet view, set on each layout. */
    public WeakReference<V> viewRef;

    /** The scrolling view of the current page that drags the sheet; null when there is none. */
    public WeakReference<View> nestedScrollingChildRef;

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        viewRef = new WeakReference<>(child);
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return handled;
    }

    /**
     * The first view under view, depth first, with nested scrolling enabled. Inside a ViewPager2
     * only the current page is searched.
     */
    @Nullable
    public View findScrollingChild(@Nullable View view) {
        if (view == null) {
            return null;
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) view;
            // The pages live in the pager's internal RecyclerView, its only child.
            View pages = pager.getChildAt(0);
            if (pages instanceof RecyclerView) {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) pages).getLayoutManager();
                View page = layoutManager != null ? layoutManager.findViewByPosition(pager.getCurrentItem()) : null;
                return findScrollingChild(page);
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /** Looks up the current page's scrolling view again, e.g. after the pager changed page. */
    public void invalidateScrollingChild() {
        V sheet = viewRef != null ? viewRef.get() : null;
        if (sheet != null) {
            nestedScrollingChildRef = new WeakReference<>(findScrollingChild(sheet));
        }
    }

    /**
     * The check against the scrolling child is done in onStartNestedScroll with the current page's
     * view, so the base class must not compare against the view it found at layout.
     */
    @Override
    public boolean isNestedScrollingCheckEnabled() {
        return false;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        View scrollingChild = nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        if (scrollingChild != null && target != scrollingChild) {
            return false;
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
