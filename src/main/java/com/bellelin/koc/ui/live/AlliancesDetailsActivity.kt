/*
 * Shows one alliance and its live rooms. initData takes the alliance from the event bus, binds it
 * to the layout, and asks the view model for its rooms by id. The rooms come back through
 * liveResult and either refill the adapter or show the error as a toast. Tapping a room opens
 * LiveDetailsActivity with that room's id, and the join view opens the apply screen.
 */
package com.bellelin.koc.ui.live

import android.os.Bundle
import android.view.View
import app.databinding.AlliancesDetailsActivityBinding
import com.bellelin.arch.model.bean.AlliancesBean
import com.bellelin.arch.model.bean.LiveRoomBean
import com.bellelin.koc.R
import com.bellelin.koc.adapter.AlliancesLiveRoomsAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.utils.jumpToActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class AlliancesDetailsActivity : BaseActivity<AlliancesDetailsViewModel, AlliancesDetailsActivityBinding>() {
    /**
     * The adapter is built lazily with mActivity on first access, from either initView or
     * initData.
     */
    private val mAdapter: AlliancesLiveRoomsAdapter by lazy {
        AlliancesLiveRoomsAdapter(mActivity)
    }
    override fun initData() {
        // The header alliance arrives on the "alliancesBean" bus key, which the list screen posts
        // before opening this one. Both key strings must match. Its rooms load by its id.
        LiveEventBus.get<AlliancesBean>("alliancesBean").observeSticky(this
        ) {
            mBinding.setAlliance(it)
            mViewModel.getAlliancesLiveRooms(it.id)
        }
        mViewModel.liveResult.observe(this) {
            it?.let {
                if (it.isSuccess) {
                    // Only a successful response reaches the adapter; on failure the rows already
                    // shown stay.
                    mAdapter.refreshList(it.data)
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }
    }

    override fun initView() {
        mBinding?.run {
            mAdapter.setOnItemClickListener(object : AlliancesLiveRoomsAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: LiveRoomBean) {
                    val bundle = Bundle().apply {
                        // LiveDetailsActivity has to read the room id under this same "roomId"
                        // key.
                        putInt("roomId", data.id)
                    }
                    this@AlliancesDetailsActivity.jumpToActivity(
                        LiveDetailsActivity::class.java, true, bundle = bundle
                    )
                }
            })
            liveList.setAdapter(mAdapter)
            joinView.setOnClickListener { this@AlliancesDetailsActivity.jumpToActivity(AlliancesApplyActivity::class.java, true) }

        }
    }

    override fun getLayoutId(): Int = R.layout.alliances_details_activity

    override fun onNoRepeatClick(v: View) {
    }
}
