/*
 * Turns the list submitted to ListAdapter into rows. onCreateViewHolder inflates layoutId through
 * data binding and wraps it in a BindingViewHolder. onBindViewHolder fetches the item, wires the
 * shared click callback and hands both to the subclass's onBindItem, then flushes the bindings.
 */
package com.bellelin.koc.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * ListAdapter base for data-binding rows: each row inflates [layoutId] and is filled in onBindItem.
 */
abstract class BaseBindingAdapter<T, DB : ViewDataBinding>(
    val context: Context,
    private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Null until set; a click on a row then does nothing.
     */
    private var onItemClickListener: ((View, T, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, T, Int) -> Unit) {
        onItemClickListener = listener
    }

    abstract fun onBindItem(binding: DB, item: T, holder: RecyclerView.ViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<DB>(LayoutInflater.from(context), layoutId, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        @Suppress("UNCHECKED_CAST")
        val binding = (holder as BindingViewHolder<DB>).binding
        val item = getItem(position)
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(it, item, position) }
        onBindItem(binding, item, holder, position)
        // Applies the changes onBindItem made right away, so the row is laid out with its data
        // rather than on the next frame.
        binding.executePendingBindings()
    }

    class BindingViewHolder<DB : ViewDataBinding>(val binding: DB) : RecyclerView.ViewHolder(binding.root)
}
