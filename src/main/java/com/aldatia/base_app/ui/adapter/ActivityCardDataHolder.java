/*
 * Holds the data one activity card shows, plus the StudyActivity it came from.
 */
package com.aldatia.base_app.ui.adapter;

import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.StudyActivity;

public class ActivityCardDataHolder {

    public StudyActivity activity;
    public int category, status;
    public String description, title, icon;
    public long expiryTime;
    public int progress, backgroundRes;

    /**
     * backgroundRes arrives as an index from 0 to 3 and is stored as a drawable id. For example, 2
     * stores activity_card_bg_3, and any other index throws ArrayIndexOutOfBoundsException.
     */
    public ActivityCardDataHolder(StudyActivity activity, int category, int status, String description, String title, String icon, long expiryTime, int progress, int backgroundRes) {
        this.activity = activity;
        this.category = category;
        this.status = status;
        this.description = description;
        this.title = title;
        this.icon = icon;
        this.expiryTime = expiryTime;
        // ActivityAdapter treats this value as a percentage, and 0 hides the bar.
        this.progress = progress;
        // the given number selects one of the card backgrounds
        this.backgroundRes = (new int[]{R.drawable.activity_card_bg_1, R.drawable.activity_card_bg_2,
                R.drawable.activity_card_bg_3, R.drawable.activity_card_bg_4})[backgroundRes];
    }

}
