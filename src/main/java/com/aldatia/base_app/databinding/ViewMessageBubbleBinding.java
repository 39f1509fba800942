/*
 * Gathers the views of a message bubble layout into one object, so timeline code can reach the
 * content, footer, reply area, overlays and timestamp through fields instead of ID lookups. The
 * constructor takes each view already resolved and keeps it in a final field. getRoot returns the
 * top view for attaching to a parent.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import im.vector.app.features.home.room.detail.timeline.view.MessageBubbleContentLayout;

public final class ViewMessageBubbleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MessageBubbleContentLayout contentLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final View background;

  @NonNull
  public final View highlight;

  @NonNull
  public final View selection;

  @NonNull
  public final FrameLayout replyContainer;

  @NonNull
  public final TextView timestamp;

  /**
   * This field holds another binding, not a view. The views it covers are reached through that
   * binding's own fields, and its top view through its getRoot.
   */
  @NonNull
  public final ItemTimelineEventViewStubsContainerBinding stubsContainer;

  public ViewMessageBubbleBinding(@NonNull View rootView,
      @NonNull MessageBubbleContentLayout contentLayout, @NonNull FrameLayout container,
      @NonNull LinearLayout footer, @NonNull View background, @NonNull View highlight,
      @NonNull View selection, @NonNull FrameLayout replyContainer, @NonNull TextView timestamp,
      @NonNull ItemTimelineEventViewStubsContainerBinding stubsContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.container = container;
    this.footer = footer;
    this.background = background;
    this.highlight = highlight;
    this.selection = selection;
    this.replyContainer = replyContainer;
    this.timestamp = timestamp;
    this.stubsContainer = stubsContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
