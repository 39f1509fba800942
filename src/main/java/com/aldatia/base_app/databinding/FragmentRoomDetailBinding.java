/*
 * Binds the room detail screen: a ConstraintLayout root with a toolbar area, a RecyclerView named
 * timeline, a text composer and a voice recorder, plus views for failed messages, invitations,
 * notifications, sync state, a jump-to-bottom button and two effect views. The constructor
 * receives twenty-three views and stores each in a final field, and getRoot returns rootView. The
 * binding looks nothing up itself, so the caller must supply every view already found.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.jetradarmobile.snowfall.SnowfallView;

import im.vector.app.core.platform.BadgeFloatingActionButton;
import im.vector.app.core.ui.views.FailedMessagesWarningView;
import im.vector.app.core.ui.views.NotificationAreaView;
import im.vector.app.core.ui.views.PresenceStateImageView;
import im.vector.app.core.ui.views.ShieldImageView;
import im.vector.app.features.home.room.detail.composer.TextComposerView;
import im.vector.app.features.home.room.detail.composer.VoiceMessageRecorderView;
import im.vector.app.features.invite.VectorInviteView;
import im.vector.app.features.sync.widget.SyncStateView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentRoomDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextComposerView composerLayout;

  /**
   * One of three ConstraintLayout fields beside rootView and rootConstraintLayout; each is a
   * separate argument, so which object each holds is decided by the caller.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FailedMessagesWarningView failedMessagesWarningView;

  @NonNull
  public final VectorInviteView invitationView;

  @NonNull
  public final BadgeFloatingActionButton jumpToBottomViewButton;

  /**
   * A Material Chip stored apart from jumpToBottomViewButton; the binding does not link the two,
   * so each has to be updated through its own field.
   */
  @NonNull
  public final Chip jumpToBottomViewUnreadCount;

  @NonNull
  public final NotificationAreaView notificationAreaView;

  @NonNull
  public final ImageView roomAvatarDecorationImage;

  @NonNull
  public final MaterialToolbar roomToolbar;

  @NonNull
  public final ImageView roomToolbarDecorationImage;

  /**
   * Container kept beside roomToolbarDecorationImage, the shield and the presence icon; hiding it
   * hides them only where they are its children in the layout.
   */
  @NonNull
  public final ConstraintLayout roomToolbarDecorationImageLayout;

  @NonNull
  public final ShieldImageView roomToolbarDecorationShield;

  @NonNull
  public final PresenceStateImageView roomToolbarDecorationStatusIcon;

  @NonNull
  public final ImageView roomToolbarStatusIcon;

  @NonNull
  public final TextView roomToolbarSubtitleView;

  @NonNull
  public final TextView roomToolbarTitleView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final SyncStateView syncStateView;

  @NonNull
  public final RecyclerView timeline;

  /**
   * Effect views from the konfetti and snowfall libraries, held as plain fields; the binding
   * neither starts nor stops them.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  @NonNull
  public final SnowfallView viewSnowfall;

  @NonNull
  public final VoiceMessageRecorderView voiceMessageRecorderView;

  /**
   * Order matches the field declarations, but arguments are positional and several share a type:
   * four ConstraintLayout, three ImageView and two TextView parameters. Swapping two of the same
   * type still compiles and stores a view in the wrong field.
   */
  public FragmentRoomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextComposerView composerLayout,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull FailedMessagesWarningView failedMessagesWarningView,
      @NonNull VectorInviteView invitationView,
      @NonNull BadgeFloatingActionButton jumpToBottomViewButton,
      @NonNull Chip jumpToBottomViewUnreadCount,
      @NonNull NotificationAreaView notificationAreaView,
      @NonNull ImageView roomAvatarDecorationImage, @NonNull MaterialToolbar roomToolbar,
      @NonNull ImageView roomToolbarDecorationImage,
      @NonNull ConstraintLayout roomToolbarDecorationImageLayout,
      @NonNull ShieldImageView roomToolbarDecorationShield,
      @NonNull PresenceStateImageView roomToolbarDecorationStatusIcon,
      @NonNull ImageView roomToolbarStatusIcon, @NonNull TextView roomToolbarSubtitleView,
      @NonNull TextView roomToolbarTitleView, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull SyncStateView syncStateView, @NonNull RecyclerView timeline,
      @NonNull KonfettiView viewKonfetti, @NonNull SnowfallView viewSnowfall,
      @NonNull VoiceMessageRecorderView voiceMessageRecorderView) {
    this.rootView = rootView;
    this.composerLayout = composerLayout;
    this.constraintLayout = constraintLayout;
    this.failedMessagesWarningView = failedMessagesWarningView;
    this.invitationView = invitationView;
    this.jumpToBottomViewButton = jumpToBottomViewButton;
    this.jumpToBottomViewUnreadCount = jumpToBottomViewUnreadCount;
    this.notificationAreaView = notificationAreaView;
    this.roomAvatarDecorationImage = roomAvatarDecorationImage;
    this.roomToolbar = roomToolbar;
    this.roomToolbarDecorationImage = roomToolbarDecorationImage;
    this.roomToolbarDecorationImageLayout = roomToolbarDecorationImageLayout;
    this.roomToolbarDecorationShield = roomToolbarDecorationShield;
    this.roomToolbarDecorationStatusIcon = roomToolbarDecorationStatusIcon;
    this.roomToolbarStatusIcon = roomToolbarStatusIcon;
    this.roomToolbarSubtitleView = roomToolbarSubtitleView;
    this.roomToolbarTitleView = roomToolbarTitleView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.syncStateView = syncStateView;
    this.timeline = timeline;
    this.viewKonfetti = viewKonfetti;
    this.viewSnowfall = viewSnowfall;
    this.voiceMessageRecorderView = voiceMessageRecorderView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
