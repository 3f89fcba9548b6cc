package com.bellelin.koc.ui.live

import android.os.Bundle
import android.view.View
import app.databinding.AllianceItemBinding
import com.bellelin.arch.model.bean.AlliancesBean
import com.bellelin.arch.model.bean.LiveRoomBean
import com.bellelin.koc.R
import com.bellelin.koc.adapter.AlliancesLiveRoomsAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.utils.jumpToActivity
import bus.EventBus

class AlliancesDetailsActivity : BaseActivity<AlliancesDetailsViewModel, AllianceItemBinding>() {
    /**
     * This stays -1 when the launching intent has no "alliancesId" extra, and -1 is then sent as
     * the id.
     */
    private var mAlliancesId: Int = -1
    private val mAdapter: AlliancesLiveRoomsAdapter by lazy {
        AlliancesLiveRoomsAdapter(mActivity)
    }
    override fun initData() {
        // The header alliance arrives on the "alliancesBean" bus key, which the list screen posts
        // before opening this one. Both key strings must match.
        EventBus.get<AlliancesBean>("alliancesBean").observe(this
        ) {
            mBinding.setAlliance(it)
        }
        // This uses mAlliancesId as initView sets it, so the real id is only sent if initView has
        // already run.
        mViewModel.getAlliancesLiveRooms(mAlliancesId)
        mViewModel.liveResult.observe(this) {
            it?.let {
                if (it.isSuccess) {
                    mAdapter.refreshList(it.data)
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }
    }

    override fun initView() {
        intent?.extras?.let { mAlliancesId = it.getInt("alliancesId", -1) }
        mBinding?.run {
            mAdapter.setOnItemClickListener(object : AlliancesLiveRoomsAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: LiveRoomBean) {
                    val bundle = Bundle().apply {
                        // The chosen room's id is passed on under the "roomId" key.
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
