package com.bellelin.arch.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the list; subclasses create and bind their own view holders.
 */
abstract class BaseRecyclerAdapter<T>(context: Context) : RecyclerView.Adapter<BaseRecyclerViewHolder>() {

    protected val mContext: Context = context
    protected val mInflater: LayoutInflater = LayoutInflater.from(context)
    var list: MutableList<T>? = null

    fun getItem(position: Int): T? = list?.getOrNull(position)

    /**
     * Replaces the items with a copy of the given list; null clears them.
     */
    fun refreshList(list: List<T>?) {
        this.list = list?.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Adds the items after the current ones (a further page).
     */
    fun appendList(list: List<T>?) {
        if (list.isNullOrEmpty()) return
        val start = itemCount
        (this.list ?: mutableListOf<T>().also { this.list = it }).addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder =
        onCreateCustomViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) =
        onBindCustomViewHolder(holder, position)

    abstract fun onCreateCustomViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder

    abstract fun onBindCustomViewHolder(holder: BaseRecyclerViewHolder, position: Int)
}
