package com.aldatia.base_app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a WebView together with a progress bar and a scroll view. The two LinearLayouts besides
 * the root are separate containers.
 */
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
   * The three LinearLayouts share a type. Swapping rootView, contentContainer or footerContainer
   * compiles but binds the wrong view.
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
