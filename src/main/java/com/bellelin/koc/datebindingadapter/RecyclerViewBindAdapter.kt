/*
 * Data binding adapter that attaches a ListAdapter to a RecyclerView, rebuilds its layout manager,
 * and submits the bound list so the adapter diffs it against its current one.
 */
package com.bellelin.koc.datebindingadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.ListAdapter

class RecyclerViewBindAdapter {

    companion object {

        @JvmStatic
        @BindingAdapter("recyclerViewAdapterBase", "listData")
        fun <T, VH : RecyclerView.ViewHolder> recyclerViewAdapterBase(
            recyclerView: RecyclerView,
            adapter: ListAdapter<T, VH>,
            list: List<T>?
        ) {
            // Recreate the current layout manager type with its existing settings
            when (val layoutManager = recyclerView.layoutManager) {
                is GridLayoutManager -> {
                    // GridLayoutManager extends LinearLayoutManager, so this branch must stay
                    // before the linear one, or grids would be rebuilt as single-column lists.
                    val spanCount = layoutManager.spanCount
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
                }
                is LinearLayoutManager -> {
                    // Only the context is passed, so the new manager has the default vertical
                    // orientation whatever the old one had.
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                }
                is StaggeredGridLayoutManager -> {
                    val spanCount = layoutManager.spanCount
                    val orientation = layoutManager.orientation
                    recyclerView.layoutManager = StaggeredGridLayoutManager(spanCount, orientation)
                }
            }
            recyclerView.adapter = adapter
            // With a null list the adapter is still attached but keeps whatever list it had.
            list ?: return
            adapter.submitList(list)
        }

    }

}
