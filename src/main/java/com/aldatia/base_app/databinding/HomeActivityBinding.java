package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

/**
 * Holds the views of the home_activity layout: the header (selected study, list arrow, data sync icon, join and settings buttons), the update banner, the data collection status, the chat status row, the content with the activity cards and the sliding study list, and the container that takes the study and join fragments.
 */
public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView selectedStudyName;

  @NonNull
  public final TextView expandArrow;

  @NonNull
  public final ImageView dataSyncIconView;

  @NonNull
  public final TextView joinStudyButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final TextView updateAppBanner;

  @NonNull
  public final TextView dataCollectionStatus;

  @NonNull
  public final TextView chatStatusText;

  @NonNull
  public final FrameLayout chatIndicator;

  @NonNull
  public final TextView chatErrorText;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final TextView noActivitiesText;

  @NonNull
  public final ListView studyList;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  public HomeActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView selectedStudyName, @NonNull TextView expandArrow, @NonNull ImageView dataSyncIconView, @NonNull TextView joinStudyButton, @NonNull ImageView settingsButton, @NonNull TextView updateAppBanner, @NonNull TextView dataCollectionStatus, @NonNull TextView chatStatusText, @NonNull FrameLayout chatIndicator, @NonNull TextView chatErrorText, @NonNull FrameLayout contentContainer, @NonNull RecyclerView activityList, @NonNull TextView noActivitiesText, @NonNull ListView studyList, @NonNull FrameLayout homeFragmentContainer) {
    this.rootView = rootView;
    this.selectedStudyName = selectedStudyName;
    this.expandArrow = expandArrow;
    this.dataSyncIconView = dataSyncIconView;
    this.joinStudyButton = joinStudyButton;
    this.settingsButton = settingsButton;
    this.updateAppBanner = updateAppBanner;
    this.dataCollectionStatus = dataCollectionStatus;
    this.chatStatusText = chatStatusText;
    this.chatIndicator = chatIndicator;
    this.chatErrorText = chatErrorText;
    this.contentContainer = contentContainer;
    this.activityList = activityList;
    this.noActivitiesText = noActivitiesText;
    this.studyList = studyList;
    this.homeFragmentContainer = homeFragmentContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the first view that is missing.
    missingId: {
      id = R.id.selected_study_name;
      TextView selectedStudyName = ViewBindings.findChildViewById(rootView, id);
      if (selectedStudyName == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      TextView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.data_sync_icon_view;
      ImageView dataSyncIconView = ViewBindings.findChildViewById(rootView, id);
      if (dataSyncIconView == null) {
        break missingId;
      }

      id = R.id.join_study_button;
      TextView joinStudyButton = ViewBindings.findChildViewById(rootView, id);
      if (joinStudyButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.update_app_banner;
      TextView updateAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (updateAppBanner == null) {
        break missingId;
      }

      id = R.id.data_collection_status;
      TextView dataCollectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (dataCollectionStatus == null) {
        break missingId;
      }

      id = R.id.chat_status_text;
      TextView chatStatusText = ViewBindings.findChildViewById(rootView, id);
      if (chatStatusText == null) {
        break missingId;
      }

      id = R.id.chat_indicator;
      FrameLayout chatIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chatIndicator == null) {
        break missingId;
      }

      id = R.id.chat_error_text;
      TextView chatErrorText = ViewBindings.findChildViewById(rootView, id);
      if (chatErrorText == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.activity_list;
      RecyclerView activityList = ViewBindings.findChildViewById(rootView, id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.no_activities_text;
      TextView noActivitiesText = ViewBindings.findChildViewById(rootView, id);
      if (noActivitiesText == null) {
        break missingId;
      }

      id = R.id.study_list;
      ListView studyList = ViewBindings.findChildViewById(rootView, id);
      if (studyList == null) {
        break missingId;
      }

      id = R.id.home_fragment_container;
      FrameLayout homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      return new HomeActivityBinding((FrameLayout) rootView, selectedStudyName, expandArrow, dataSyncIconView, joinStudyButton, settingsButton, updateAppBanner, dataCollectionStatus, chatStatusText, chatIndicator, chatErrorText, contentContainer, activityList, noActivitiesText, studyList, homeFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
