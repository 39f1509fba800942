/*
 * Binds the data_sources_fragment layout: a content container, a NestedScrollView, a progress bar,
 * a WebView and a footer container under a LinearLayout root. bind takes a root that is already
 * inflated and finds each child by ID in a fixed order. It constructs the binding only when all
 * five children are found; otherwise it throws, naming the first missing ID.
 */
package com.aldatia.base_app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.aldatia.base_app.R;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DataSourcesFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout footerContainer;

  /**
   * The constructor is public, so a binding can also be built directly from views without the ID
   * lookups in bind.
   */
  public DataSourcesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView,
      @NonNull LinearLayout footerContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.webView = webView;
    this.footerContainer = footerContainer;
  }

  /**
   * Binds an inflated data_sources_fragment layout; every view must be present.
   */
  @NonNull
  public static DataSourcesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the throw while id still holds that lookup's ID; if
    // scrollView is absent, contentContainer has already been found and the message ends in
    // id/scrollView.
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; the lookups run first, so a missing child is
      // reported before a wrong root type raises ClassCastException.
      return new DataSourcesFragmentBinding((LinearLayout) rootView, contentContainer, scrollView, progressBar, webView, footerContainer);
    }
    // This line is reached only through a break, because the successful path returns from inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
