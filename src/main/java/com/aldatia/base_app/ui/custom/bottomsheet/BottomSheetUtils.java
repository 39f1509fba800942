package com.aldatia.base_app.ui.custom.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Keeps a ViewPagerBottomSheetBehavior sheet in step with the ViewPager2 inside it.
 */
public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    /**
     * On each page change, points the sheet's behaviour at the new page's scrolling view. The
     * lookup is posted, because the new page is laid out after this callback.
     */
    public static final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final ViewPager2 viewPager;
        public final View sheetView;

        public PageChangeCallback(@NonNull ViewPager2 viewPager, @NonNull View sheetView) {
            this.viewPager = viewPager;
            this.sheetView = sheetView;
        }

        @Override
        public void onPageSelected(int position) {
            ViewGroup.LayoutParams params = sheetView.getLayoutParams();
            if (!(params instanceof CoordinatorLayout.LayoutParams)) {
                return;
            }
            CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
            if (behavior instanceof ViewPagerBottomSheetBehavior) {
                ViewPagerBottomSheetBehavior<?> sheetBehavior = (ViewPagerBottomSheetBehavior<?>) behavior;
                viewPager.post(sheetBehavior::invalidateScrollingChild);
            }
        }
    }
}
