package com.bellelin.arch.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain holder with no extra members, created by BaseRecyclerAdapter subclasses.
 */
open class BaseRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
