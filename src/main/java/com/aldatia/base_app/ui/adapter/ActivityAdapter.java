/*
 * Shows activity cards in a RecyclerView, one card per ActivityCardDataHolder. onCreateViewHolder
 * inflates a card and caches its child views in a CardViewHolder. onBindViewHolder copies one
 * holder's background, title, expiry text, progress bar and icon into that card and wires its
 * click to the listener passed in. Only one view type exists, and getItemCount follows the size of
 * the list the adapter was given.
 */
package com.aldatia.base_app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatia.base_app.Flavors;
import com.aldatia.base_app.R;
import com.aldatia.base_app.tools.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter {

    public final List<ActivityCardDataHolder> items;
    public final Context context;
    public final onItemClickListener clickListener;

    public ActivityAdapter(Context context, ArrayList<ActivityCardDataHolder> items, onItemClickListener clickListener) {
        this.items = items;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * CREATE VIEW HOLDER
     **/

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The layout's root must be a CardView, otherwise this cast throws ClassCastException.
        CardView card = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_card, parent, false);
        return new CardViewHolder(card);
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView iconView, titleView;
        public TextView remainingTimeView;
        public View remainingTimeContainer;


        public LinearLayout progressLayout, contentContainer;
        public View completedView, remainedView;

        /**
         * Each child is looked up once per holder, so binding does not have to search the view
         * tree again.
         */
        public CardViewHolder(CardView card) {
            super(card);
            this.card = card;
            iconView = card.findViewById(R.id.activity_icon);
            titleView = card.findViewById(R.id.activity_title);
            remainingTimeView = card.findViewById(R.id.remaining_time);
            remainingTimeContainer = card.findViewById(R.id.remaining_time_container);

            progressLayout = card.findViewById(R.id.activity_progress);
            completedView = card.findViewById(R.id.completed);
            remainedView = card.findViewById(R.id.remained);
            contentContainer = card.findViewById(R.id.content_container);
        }
    }

    /**
     * BIND VIEW HOLDER
     **/

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder h = (CardViewHolder) holder;
        ActivityCardDataHolder data = items.get(position);

        Drawable background = AppCompatResources.getDrawable(context, data.backgroundRes);

        // For this flavor and category, the resource background is replaced by two layers.
        // LayerDrawable draws the first array element at the bottom, so the pattern sits over the
        // solid colour.
        if (Flavors.isStudy1793() && data.category == -1793) {
            Drawable colorLayer = new ColorDrawable(Color.parseColor("#00b551"));

            Drawable pattern = AppCompatResources.getDrawable(context, R.drawable.activity_card_bg_pattern_1);
            Drawable[] layers = {colorLayer, pattern};
            LayerDrawable layerDrawable = new LayerDrawable(layers);

            background = layerDrawable;
        }
        h.contentContainer.setBackground(background);

        h.titleView.setText(data.title);

        String relativeTime = DateTimeUtils.formatRelativeTime(context, data.expiryTime);
        // TextUtils.isEmpty is true for null as well as for an empty string, so either result
        // hides the expiry row. Both branches set visibility because recycled holders keep the
        // previous card's state.
        if (!TextUtils.isEmpty(relativeTime)) {
            h.remainingTimeContainer.setVisibility(View.VISIBLE);
            h.remainingTimeView.setText(context.getString(R.string.home_activity_card_expiry_time, relativeTime));
        } else {
            h.remainingTimeContainer.setVisibility(View.GONE);
        }

        // Progress is read as a percentage, and the two views split the bar by weight. For
        // example, progress 30 gives completed a weight of 30 and remained a weight of 70, so 30%
        // of the width is filled. A value of zero hides the bar.
        if (data.progress == 0) {
            h.progressLayout.setVisibility(View.GONE);
        } else {
            h.progressLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams completedLP = (LinearLayout.LayoutParams) h.completedView.getLayoutParams();
            completedLP.weight = data.progress;
            h.completedView.setLayoutParams(completedLP);
            LinearLayout.LayoutParams remainedLP = (LinearLayout.LayoutParams) h.remainedView.getLayoutParams();
            remainedLP.weight = 100 - data.progress;
            h.remainedView.setLayoutParams(remainedLP);
        }

        h.iconView.setText(data.icon);

        // Set on every bind so that a recycled card reports the item it now shows, not the one it
        // first held.
        h.card.setOnClickListener(view -> clickListener.onItemClick(data));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public interface onItemClickListener {
        void onItemClick(ActivityCardDataHolder data);
    }
}
