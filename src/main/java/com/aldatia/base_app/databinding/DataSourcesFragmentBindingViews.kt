package com.aldatia.base_app.databinding

import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView

/*
 * The names DataSourcesFragment and its callbacks give the views of data_sources_fragment.
 */

/** The data sources, grouped under their category titles. */
val DataSourcesFragmentBinding.dataSourceList: LinearLayout get() = contentContainer
val DataSourcesFragmentBinding.dataSourceScrollview: NestedScrollView get() = scrollView

/** Shows while the sources or the access page load. */
val DataSourcesFragmentBinding.dataSourcesProgressbar: ProgressBar get() = progressBar

/** The page where the participant grants a cloud source access. */
val DataSourcesFragmentBinding.dataSourcesWebview: WebView get() = webView
