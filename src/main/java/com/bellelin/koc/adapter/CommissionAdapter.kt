/*
 * Binds commission leaderboard entries through BaseBindingAdapter, which gets the row layout and a
 * DiffUtil callback at construction. The owner supplies two lambda properties: one reports an
 * index that decides highlighting at bind time, and the other receives item clicks.
 */
package com.bellelin.koc.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.arch.model.bean.CommissionLeaderboardBean
import com.bellelin.koc.R
import app.databinding.LeaderboardItemBaseBinding
import com.bellelin.koc.base.BaseBindingAdapter

class CommissionAdapter(context: Context) :
    BaseBindingAdapter<CommissionLeaderboardBean, LeaderboardItemBaseBinding>(
        context,
        R.layout.commission_leaderboard_view,
        object : DiffUtil.ItemCallback<CommissionLeaderboardBean>() {
            /**
             * Both checks use equals, so an edited bean counts as a different item rather than a
             * changed one.
             */
            override fun areItemsTheSame(
                oldItem: CommissionLeaderboardBean,
                newItem: CommissionLeaderboardBean
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CommissionLeaderboardBean,
                newItem: CommissionLeaderboardBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    lateinit var getCommissionLeaderboardIndex:(()->Int)
    lateinit var setOnClickItem:(View, CommissionLeaderboardBean, Int) -> Unit
    init {
        // The forwarding lambda reads setOnClickItem only when a click arrives, so it may be
        // assigned after construction but must be set before the first click.
        setOnItemClickListener { view, item, position ->
            setOnClickItem.invoke(view, item, position)
        }

    }

    override fun onBindItem(
        binding: LeaderboardItemBaseBinding,
        item: CommissionLeaderboardBean,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Rows are highlighted for any index other than 2: an index of 0 or 1 gives true, and 2
        // gives false.
        binding.setHighlighted(getCommissionLeaderboardIndex.invoke()!=2)
        binding.setLeaderboardItem(item)
    }
}
