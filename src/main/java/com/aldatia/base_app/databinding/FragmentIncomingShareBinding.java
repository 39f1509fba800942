package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldatia.base_app.R;

/**
 * The share target picker: a search field over the rooms and the button sending to the picked ones.
 */
public final class FragmentIncomingShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchView incomingShareSearchView;

  @NonNull
  public final RecyclerView incomingShareRoomList;

  @NonNull
  public final Button incomingShareSendButton;

  public FragmentIncomingShareBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView incomingShareSearchView, @NonNull RecyclerView incomingShareRoomList,
      @NonNull Button incomingShareSendButton) {
    this.rootView = rootView;
    this.incomingShareSearchView = incomingShareSearchView;
    this.incomingShareRoomList = incomingShareRoomList;
    this.incomingShareSendButton = incomingShareSendButton;
  }

  @NonNull
  public static FragmentIncomingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_incoming_share, parent, false);
    int id;
    missingId: {
      id = R.id.incomingShareSearchView;
      SearchView incomingShareSearchView = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareSearchView == null) {
        break missingId;
      }
      id = R.id.incomingShareRoomList;
      RecyclerView incomingShareRoomList = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareRoomList == null) {
        break missingId;
      }
      id = R.id.incomingShareSendButton;
      Button incomingShareSendButton = ViewBindings.findChildViewById(rootView, id);
      if (incomingShareSendButton == null) {
        break missingId;
      }
      return new FragmentIncomingShareBinding((LinearLayout) rootView, incomingShareSearchView,
          incomingShareRoomList, incomingShareSendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
