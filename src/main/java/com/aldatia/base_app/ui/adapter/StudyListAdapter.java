/*
 * Feeds a ListView with one row per study, showing its name and, for ongoing studies, a badge
 * count. getView reuses the recycled row when one is given and fills it from the study at that
 * position. It also stores the study id as the row's tag for the click handler.
 */
package com.aldatia.base_app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.tools.Period;
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudyListAdapter extends BaseAdapter {

    public static final int ZERO = 0;

    public final onItemClickListener clickListener;

    public final Context context;
    public final List<AldatiaStudy> studies;
    public final Map<Integer, Integer> badgeCounts;


    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public StudyListAdapter(TaskManagingActivity activity,
                            ArrayList<AldatiaStudy> studies,
                            Map<Integer, Integer> badgeCounts,
                            onItemClickListener itemClickListener) {
        this.studies = studies;
        this.context = activity;
        this.badgeCounts = badgeCounts;
        this.clickListener = itemClickListener;
    }

    @Override
    public final int getCount() {
        return studies.size();
    }

    @Override
    public final Object getItem(int position) {
        return studies.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Item ids come from studyId rather than from the position.
        return studies.get(position).studyId;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView != null ? convertView : LayoutInflater
                .from(context)
                .inflate(R.layout.home_study_list_item, parent, false);

        AldatiaStudy study = (AldatiaStudy) getItem(position);
        TextView nameView = itemView.findViewById(R.id.study_name);
        TextView badgeView = itemView.findViewById(R.id.badge);

        // Hidden first because a recycled row may still show a previous study's badge; only an
        // ongoing study can turn it back on.
        badgeView.setVisibility(View.GONE);

        if (study.getPeriod() == Period.Ongoing) {
            int acts = study.getActiveActivities().size();
            // Example: 2 active activities plus a map entry of 3, for a study with a privacy
            // policy, gives 5. Without the policy or without the entry, only the 2 count. The &&
            // short-circuits, so the map is not read when there is no policy.
            int estimation = study.hasPrivacyPolicy && badgeCounts.get(study.studyId) != null ? badgeCounts.get(study.studyId) : 0;
            int badgeNum = acts + estimation;

            if (badgeNum > ZERO) {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setText(String.valueOf(badgeNum));
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }
        nameView.setText(study.name.toString());

        itemView.setTag(study.studyId);
        // The listener receives the study id read from the tag, not the row's position.
        itemView.setOnClickListener(v -> clickListener.onItemClick((Integer) v.getTag()));

        return itemView;
    }
}
