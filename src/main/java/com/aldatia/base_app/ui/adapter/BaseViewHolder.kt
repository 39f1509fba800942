package com.aldatia.base_app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of the endless lists: the header, the loading and end footers and, unless a
 * list needs more, its items.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
