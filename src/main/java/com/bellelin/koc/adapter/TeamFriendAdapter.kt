/*
 * Binds FriendGiveIncome entries into team_friend_view rows through BaseBindingAdapter. Row clicks
 * go to the setOnClickItem function, which the caller assigns after construction.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFriendIncomeBinding
import com.bellelin.arch.model.bean.FriendGiveIncome
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseBindingAdapter

class TeamFriendAdapter(context: Context): BaseBindingAdapter<FriendGiveIncome, ItemFriendIncomeBinding>(
    context, R.layout.team_friend_view, object :DiffUtil.ItemCallback<FriendGiveIncome>(){
        override fun areItemsTheSame(
                oldItem: FriendGiveIncome,
                newItem: FriendGiveIncome
            ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
                oldItem: FriendGiveIncome,
                newItem: FriendGiveIncome
            ): Boolean = oldItem == newItem

    }
) {


    // The registered lambda reads setOnClickItem only when a click arrives, so the lateinit
    // property may be set after the constructor. A click before it is set throws
    // UninitializedPropertyAccessException.
    init {
        // Forward item clicks to the externally assigned callback
        setOnItemClickListener { view, item, position ->
            setOnClickItem(view, item, position)
        }
    }

    override fun onBindItem(
        binding: ItemFriendIncomeBinding,
        item: FriendGiveIncome,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding.setFriendGiveIncome(item)
    }

    lateinit var setOnClickItem:(View, FriendGiveIncome, Int)->Unit


}
