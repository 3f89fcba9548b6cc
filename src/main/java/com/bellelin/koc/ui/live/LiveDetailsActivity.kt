/*
 * Shows one live room. The room id comes from the launching intent and goes to
 * LiveDetailsViewModel. On success, the details are bound to the layout and the room's commodities
 * fill the goods list. Tapping the count text opens a link built from the room id, and tapping the
 * follow text opens AlliancesApplyActivity.
 */
package com.bellelin.koc.ui.live

import android.view.View
import com.bellelin.arch.model.bean.CommodityBean
import com.bellelin.koc.R
import com.bellelin.koc.adapter.LiveGoodsAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.utils.jumpDouYinPlayVideo
import com.bellelin.koc.utils.jumpToActivity
import app.databinding.LiveRoomBaseBinding

class LiveDetailsActivity : BaseActivity<LiveDetailsViewModel, LiveRoomBaseBinding>() {
    /**
     * Stays -1 when the intent has no extras; Bundle.getInt gives 0 if extras exist without a
     * roomId key.
     */
    private var mRoomId = -1
    private val goodsAdapter by lazy { LiveGoodsAdapter(mActivity) }

    override fun getLayoutId(): Int {
        return R.layout.live_details_activity
    }

    override fun initView() {
        intent.extras?.let {
            mRoomId = it.getInt("roomId")
        }
        mBinding?.let {
            it.titleInclude?.run {
                contentView.text = "直播间详情"
                iconView.setOnClickListener { finish() }
            }
            goodsAdapter.setOnItemClickListener(object :
                LiveGoodsAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: CommodityBean) {
                }
            })
            it.list.adapter = goodsAdapter

            it.countText.setOnClickListener {
                jumpDouYinPlayVideo("snssdk1128://live?room_id=$mRoomId")
            }

            it.followText.setOnClickListener {
                jumpToActivity(
                    AlliancesApplyActivity::class.java,
                    true
                )
            }
        }
    }

    override fun initData() {
        // Fetching before observing loses nothing, because LiveData hands its latest value to an
        // observer once it becomes active.
        mViewModel.getLiveRoomDetail(mRoomId)
        mViewModel.liveResult.observe(this) {
            it?.let {
                if (it.isSuccess) {
                    mBinding.setLiveRoomDetail(it.data)
                    goodsAdapter.refreshList(it.data?.commodities)
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }
    }

    override fun onNoRepeatClick(v: View) {
    }
}
