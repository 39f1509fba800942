package com.aldatia.base_app.ui.custom.viewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

/**
 * A ViewPager whose pages run from right to left when the app is laid out right to left, so the
 * first page is the rightmost one and swiping right goes forward. Callers keep using the
 * adapter's own (logical) positions: the adapter, the current item and the page change listeners
 * are mapped here. The direction is taken from the configuration when the adapter is set.
 */
public class RtlViewPager extends ViewPager {
    private final HashMap<OnPageChangeListener, ReversingListener> reversingListeners = new HashMap<>();

    public RtlViewPager(@NonNull Context context) {
        super(context);
    }

    public RtlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getContext().getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private boolean isReversed() {
        return super.getAdapter() instanceof ReversingAdapter;
    }

    /**
     * Maps a position between the pager's and the adapter's order; the mapping is its own inverse.
     */
    private int mirror(int position) {
        PagerAdapter adapter = super.getAdapter();
        return isReversed() ? adapter.getCount() - 1 - position : position;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        super.setAdapter(adapter != null && isRtl() ? new ReversingAdapter(adapter) : adapter);
        if (isReversed()) {
            // Starts on the first logical page, which is the last one in the pager.
            super.setCurrentItem(mirror(0), false);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).adapter : adapter;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(mirror(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(mirror(item), smoothScroll);
    }

    @Override
    public int getCurrentItem() {
        return mirror(super.getCurrentItem());
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversingListener = new ReversingListener(listener);
        reversingListeners.put(listener, reversingListener);
        super.addOnPageChangeListener(reversingListener);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener reversingListener = reversingListeners.remove(listener);
        super.removeOnPageChangeListener(reversingListener != null ? reversingListener : listener);
    }

    /**
     * Passes the pager's positions to the listener in the adapter's order.
     */
    private final class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener listener;

        ReversingListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!isReversed() || positionOffset == 0f) {
                listener.onPageScrolled(mirror(position), positionOffset, positionOffsetPixels);
                return;
            }
            // Between pager pages p and p + 1 lie logical pages mirror(p + 1) and mirror(p), so the
            // logical scroll starts at mirror(p + 1) and has gone the remaining part of the way.
            listener.onPageScrolled(mirror(position + 1), 1f - positionOffset, getWidth() - positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            listener.onPageSelected(mirror(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Shows the pages of the wrapped adapter in reverse order. A change of the page count moves
     * every page, so then all pages are reported as moved (POSITION_NONE) and built again.
     */
    private static final class ReversingAdapter extends PagerAdapter {
        private final PagerAdapter adapter;
        private int laidOutCount;

        ReversingAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            this.laidOutCount = adapter.getCount();
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private int reverse(int position) {
            return adapter.getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            laidOutCount = adapter.getCount();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = adapter.getItemPosition(object);
            if (laidOutCount != adapter.getCount()) {
                return POSITION_NONE;
            }
            return position >= 0 ? reverse(position) : position;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return adapter.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return adapter.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            adapter.restoreState(state, loader);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return adapter.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return adapter.getPageWidth(reverse(position));
        }
    }
}
