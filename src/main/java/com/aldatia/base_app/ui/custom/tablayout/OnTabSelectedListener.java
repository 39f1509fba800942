package com.aldatia.base_app.ui.custom.tablayout;

/**
 * Told when the user picks another tab of a {@link SegmentTabLayout}.
 */
public interface OnTabSelectedListener {
    void onTabSelected(int index);

    /**
     * The name the tab click handler reports a selection by.
     */
    default void onTabSelect(int index) {
        onTabSelected(index);
    }
}
