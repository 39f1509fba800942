package com.aldatia.base_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aldatia.base_app.R;

/**
 * The room widget screen: the widget's web view, a progress bar while it loads and an error text.
 */
public final class FragmentRoomWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView widgetWebView;

  @NonNull
  public final ProgressBar widgetProgressBar;

  @NonNull
  public final TextView widgetErrorText;

  public FragmentRoomWidgetBinding(@NonNull FrameLayout rootView, @NonNull WebView widgetWebView,
      @NonNull ProgressBar widgetProgressBar, @NonNull TextView widgetErrorText) {
    this.rootView = rootView;
    this.widgetWebView = widgetWebView;
    this.widgetProgressBar = widgetProgressBar;
    this.widgetErrorText = widgetErrorText;
  }

  @NonNull
  public static FragmentRoomWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_room_widget, parent, false);
    int id;
    missingId: {
      id = R.id.widgetWebView;
      WebView widgetWebView = ViewBindings.findChildViewById(rootView, id);
      if (widgetWebView == null) {
        break missingId;
      }
      id = R.id.widgetProgressBar;
      ProgressBar widgetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetProgressBar == null) {
        break missingId;
      }
      id = R.id.widgetErrorText;
      TextView widgetErrorText = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorText == null) {
        break missingId;
      }
      return new FragmentRoomWidgetBinding((FrameLayout) rootView, widgetWebView, widgetProgressBar, widgetErrorText);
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
