/*
 * Binds a list screen whose root is a StateView and which holds a RecyclerView named roomList, a
 * NotifsFabMenuView and two FloatingActionButtons. The constructor stores the views it is given
 * and getRoot returns the StateView.
 */
package com.aldatia.base_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.vector.app.core.platform.StateView;
import im.vector.app.features.home.room.list.widget.NotifsFabMenuView;

public final class FragmentRoomListBinding implements ViewBinding {
  @NonNull
  public final StateView rootView;

  @NonNull
  public final NotifsFabMenuView createChatFabMenu;

  @NonNull
  public final FloatingActionButton createRoomFab;

  /**
   * createRoomFab and joinConversationFab share a type, so swapping them in the constructor
   * compiles but leaves each field pointing at the other button.
   */
  @NonNull
  public final FloatingActionButton joinConversationFab;

  @NonNull
  public final RecyclerView roomList;

  /**
   * A second StateView field beside rootView; both are separate arguments, so passing the same
   * view twice makes them one object.
   */
  @NonNull
  public final StateView stateView;

  public FragmentRoomListBinding(@NonNull StateView rootView,
      @NonNull NotifsFabMenuView createChatFabMenu,
      @NonNull FloatingActionButton createRoomFab,
      @NonNull FloatingActionButton joinConversationFab,
      @NonNull RecyclerView roomList,
      @NonNull StateView stateView) {
    this.rootView = rootView;
    this.createChatFabMenu = createChatFabMenu;
    this.createRoomFab = createRoomFab;
    this.joinConversationFab = joinConversationFab;
    this.roomList = roomList;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
