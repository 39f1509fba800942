package com.aldatia.base_app.ui.study

import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.ui.base.BaseFragment

/**
 * The screen's views under the name the study screens (about, join, register) use: the binding
 * BaseFragment inflated, reachable between onCreateView and onDestroyView.
 */
internal val <VB : ViewBinding> BaseFragment<VB>.binding: VB
    get() = views
