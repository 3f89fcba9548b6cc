/*
 * Shows the user's team screen with a tabbed friend list, paging, activation-code binding and
 * links to the invite, balance-detail and commission-level screens. A tab selection is delayed 200
 * ms and then written to clickItemIndex, whose setter resets refreshPage to 1 and calls
 * selectClickTab. selectClickTab sets title and requests that page from the view model. Each list
 * the view model publishes is answered by posting the tab index and a count-suffixed title back to
 * it. Adapter clicks read title to choose the "type" passed to BalanceDetailsActivity.
 */
package com.bellelin.koc.ui.team

import android.os.Bundle
import android.os.Handler
import android.view.View
import app.databinding.TeamBinding
import com.google.android.material.tabs.TabLayout
import com.bellelin.arch.base.DataBindingConfig
import com.bellelin.arch.model.bean.FriendGiveIncome
import com.bellelin.koc.R
import com.bellelin.koc.adapter.TeamFriendAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.commission.InviteActivity
import com.bellelin.koc.dialog.activationcode.ActivationCodeDialog
import com.bellelin.koc.ui.balance.BalanceDetailsActivity
import com.bellelin.koc.utils.jumpToActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TeamActivity : BaseActivity<TeamViewModel, TeamBinding>() {

    /**
     * Every assignment, even of the same index, restarts paging at 1 and reloads that tab; only
     * tabClick assigns it here.
     */
    var clickItemIndex: Int = 0
        set(value) {
            field = value
            refreshPage = 1
            selectClickTab(value, refreshPage)
        }

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * activity.
     */
    private val handler = Handler()

    /**
     * Also acts as the tab key in teamAdapterClickItem, so these strings must match the ones
     * compared there.
     */
    var title: String = "一级好友"

    /**
     * Shared by the setter, onRefresh and onLoadMore, and passed to selectClickTab as the page to
     * request.
     */
    var refreshPage: Int = 1 // 从1开始请求接口


    override fun getLayoutId() = R.layout.activity_team

    override fun onCreate(savedInstanceState: Bundle?) {
        useXmlDataBinding(true)
        super.onCreate(savedInstanceState)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The tab bar starts at index 0, matching clickItemIndex's default and the first request
        // in initData.
        return DataBindingConfig(vmVariableId = 22)
            .addBindingParam(20, ClickProxy())
            .addBindingParam(
                23,
                TeamFriendAdapter(this).apply {
                    // The callback reads title when a row is clicked, not when the adapter is
                    // built.
                    setOnClickItem = teamAdapterClickItem()
                }
            )
            .addBindingParam(19, refreshLoadMoreListener)
            .addBindingParam(
                21,
                TabBean(
                    arrayListOf("一级好友", "二级好友"),
                    0,
                    tabClick
                )
            )
    }


    override fun initData() {

        // title is set before each request, so for 5 items on the second tab this posts index 1
        // and the second label followed by "(5)".
        mViewModel.submitList.observe(this) {
            mViewModel.changeTabIndex.postValue(clickItemIndex)
            mViewModel.changeTabText.postValue("${title}(${it.size})")
        }

        mViewModel.error.observe(this) {
            showShortToast(it.errMessage)
        }

        mViewModel.bindActivationCodeSuccess.observe(this) {
            showShortToast(if (it) "绑定成功" else "绑定失败")
            // inviteMe also posts to showTextOrCode, so whichever result arrives last decides it.
            mViewModel.showTextOrCode.postValue(it)
        }

        mViewModel.inviteMe.observe(this) {
            mViewModel.showTextOrCode.postValue(it.hasInviter)
        }
        // 请求数据
        mViewModel.requestOneFriend(1)
        mViewModel.requestMyTeamInfo()
        mViewModel.requestMyLevel()
        mViewModel.queryInviteMe()
    }

    override fun initView() {
    }

    override fun onNoRepeatClick(v: View) {
    }

    /**
     * 选择点击切换
     * @param index
     * @param page
     */
    fun selectClickTab(index: Int, page: Int) {
        // Only index 2 sets a title without a request, and the two-entry tab list never yields it.
        // Any other index leaves title and the list unchanged.
        when (index) {
            0 -> {
                title = "一级好友"
                // 请求数据
                mViewModel.requestOneFriend(page)
            }

            1 -> {
                title = "二级好友"
                // 请求数据
                mViewModel.requestTwoFriend(page)
            }

            2 -> {
                title = "待激活"
            }
        }
    }


    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun invite() {
            this@TeamActivity.jumpToActivity(InviteActivity::class.java, true, true)
        }

        fun detail() {
            val bundle = Bundle()
            bundle.putInt("type", 0)
            // Type 0 is also the fallback type teamAdapterClickItem uses when title matches
            // neither tab label.
            bundle.putInt("friendId", 3)
            this@TeamActivity.jumpToActivity(BalanceDetailsActivity::class.java, false, false, bundle)
        }

        fun queryDetail() {

        }

        fun highCommissionRule() {
            this@TeamActivity.jumpToActivity(TeamCommissionLevelActivity::class.java, false)
        }


        /**
         * 跳转弹出激活码对话框
         */
        fun activationDialog() = ActivationCodeDialog(
            this@TeamActivity,
            { mViewModel.bindActivationCode(it) },
            { }
        )
            .show()

    }


    val refreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            refreshPage = 1
            selectClickTab(clickItemIndex, refreshPage)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Increments before requesting, so from page 1 a load-more asks for page 2 of the
            // current tab.
            refreshPage++
            selectClickTab(clickItemIndex, refreshPage)
        }
    }

    data class TabBean(
        val arrayList: ArrayList<String>,
        val selectIndex: Int,
        val clickItem: TabLayout.OnTabSelectedListener,
    )

    val tabClick = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            handler.postDelayed({
                // The change lands 200 ms after selection, so two quick selections queue two
                // reloads in order.
                clickItemIndex = tab.position
            }, 200)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    fun teamAdapterClickItem(): (view: View, bean: FriendGiveIncome, position: Int) -> Unit {
        return { _, bean, _ ->
            val bundle = Bundle()
            // Example: while title is the second tab's label, a row click opens the details with
            // type 2 and that friend's id and nickname.
            if (title == "一级好友") {
                bundle.putInt("type", 1)
            } else if (title == "二级好友") {
                bundle.putInt("type", 2)
            } else {
                bundle.putInt("type", 0)
            }
            bundle.putInt("friendId", bean.friendId)
            bundle.putString("friendName", bean.nickname)
            this@TeamActivity.jumpToActivity(BalanceDetailsActivity::class.java, false, false, bundle)
        }
    }
}
