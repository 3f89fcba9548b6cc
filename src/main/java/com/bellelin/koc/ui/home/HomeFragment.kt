/*
 * Shows a task list under four status tabs and three category items, fetching tasks through
 * HomeViewModel and filtering them locally with HomeTasksListAdapter.filterList. initData starts
 * the fetch and observes tasksResult; each success replaces mTasksList and reapplies the current
 * tab, category index and category type. Switching tabs clears any active category and filters
 * with -1, -1. Clicking a category cycles its type 0→1→2→0 and keeps at most one category
 * non-zero, tracked by mSubCategoryIndex. Pull-to-refresh re-runs the fetch into the same
 * LiveData, and the header views lead to login, a KefuClient chat, the authorization dialog or
 * TaskListActivity.
 */
package com.bellelin.koc.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.databinding.HomeFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.bellelin.arch.model.bean.TasksCategoryBean
import com.bellelin.arch.model.bean.TasksListBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.arch.utils.loge
import com.bellelin.koc.KocApp
import com.bellelin.koc.R
import com.bellelin.koc.adapter.HomeTasksCategoryAdapter
import com.bellelin.koc.adapter.HomeTasksListAdapter
import com.bellelin.koc.base.BaseFragment
import com.bellelin.koc.ui.login.LoginActivity
import com.bellelin.koc.ui.main.MainViewModel
import com.bellelin.koc.utils.jumpToActivity
import com.bellelin.koc.utils.showDyAuthorizeDialog
import kefu.KefuClient

class HomeFragment : BaseFragment<HomeViewModel, HomeFragmentBinding>() {

    lateinit var mCategoryAdapter: HomeTasksCategoryAdapter

    private var mCategoryList = ArrayList<TasksCategoryBean>()

    /**
     * Position of the one category whose type is 1 or 2, or -1 when every category is at type 0.
     */
    private var mSubCategoryIndex = -1

    lateinit var mTasksAdapter: HomeTasksListAdapter

    private var mTasksList = ArrayList<TasksListBean>()

    private val mainVM: MainViewModel by activityViewModels()

    companion object {

        // Sets hasHeader to false so initView hides the header views; a fragment created without
        // this argument reads the default true and keeps them.
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            val bundle = Bundle()
            bundle.putBoolean("hasHeader",false)
            fragment.arguments = bundle
            return fragment
        }
    }

    //授权抖音
    private fun authDouYin() {
        // The dialog appears only when hasDY is explicitly false or reauthorize is explicitly
        // true; with no stored user or no dyUser both comparisons are false, so nothing is shown.
        if (SPUtils.user?.dyUser?.hasDY == false || SPUtils.user?.dyUser?.reauthorize == true) {
            mActivity.showDyAuthorizeDialog()
        }
    }

    override fun initData() {
        // The same observer also receives results from pull-to-refresh, which calls getTasksList
        // again.
        mViewModel.getTasksList()
        mViewModel.tasksResult.observe(viewLifecycleOwner) {
            // Ends the refresh animation whether the request succeeded or failed.
            if (mBinding!!.refreshLayout.isRefreshing) {
                mBinding!!.refreshLayout.finishRefresh()
            }
            it?.run {
                if (isSuccess) {
                    // Replaces the whole list, so each refresh shows exactly what the server
                    // returned.
                    mTasksList.clear()
                    mTasksList.addAll(data!!)
                    // The last argument is -1 when no category is active, otherwise that
                    // category's type; e.g. a second click on the second category gives index 1
                    // and type 2.
                    mTasksAdapter.filterList(mTasksList, mBinding!!.tabLayout.selectedTabPosition,
                        mSubCategoryIndex, if (mSubCategoryIndex == -1) mSubCategoryIndex else mCategoryList[mSubCategoryIndex].type)
                } else {
                    showShortToast(errMessage)
                }
            }
        }
    }

    override fun initView() {
        mBinding?.apply {
            setViewModel(mainVM)
            // The default of true keeps the header unless newInstance supplied false.
            if (arguments?.getBoolean("hasHeader",true) == false){
                rootLayout.visibility = View.GONE
                likeCountView.visibility = View.GONE
                fansCountView.visibility = View.GONE
            }
            //任务分类
            tabLayout.removeAllTabs()
            // Only this tab starts selected: by the time the later tabs are added tabCount is
            // already at least 1, so their select flag is false.
            tabLayout.addTab(tabLayout.newTab().setText("全部商品"), true)
            tabLayout.addTab(tabLayout.newTab().setText("VIP专属"), tabLayout.tabCount == 0)
            tabLayout.addTab(tabLayout.newTab().setText("已报名"), tabLayout.tabCount == 0)
            tabLayout.addTab(tabLayout.newTab().setText("未报名"), tabLayout.tabCount == 0)
            //监听tab切换
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    loge("刷新")
                    // Before tasks arrive there is nothing to filter; the next result applies the
                    // selected tab itself.
                    if (mTasksList.isNotEmpty() && !mCategoryAdapter.list.isNullOrEmpty()) {
                        if (mSubCategoryIndex != -1) {
                            // A tab change resets the active category to type 0 so the new tab is
                            // filtered with no category, matching the -1, -1 passed below.
                            mCategoryAdapter.list!![mSubCategoryIndex].type = 0
                            mCategoryAdapter.notifyItemChanged(mSubCategoryIndex,"changeCategory")
                            mSubCategoryIndex = -1
                        }
                        mTasksAdapter.filterList(mTasksList, tab!!.position,-1, -1)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            //商品分类
            mCategoryList.add(TasksCategoryBean(0, "拍视频费用", 0))
            mCategoryList.add(TasksCategoryBean(1, "佣金费用", 0))
            mCategoryList.add(TasksCategoryBean(2, "发布时间", 0))
            mCategoryAdapter = HomeTasksCategoryAdapter(mActivity)
            mCategoryAdapter.setOnItemClickListener(object : HomeTasksCategoryAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: TasksCategoryBean) {
                    // Moving from 0 to 1 makes this the active category and resets the previous
                    // one; e.g. index 0 at type 2, then clicking index 2 sets index 2 to 1, index
                    // 0 to 0 and mSubCategoryIndex to 2.
                    when (data.type) {
                        0 -> {
                            data.type = 1
                            mCategoryAdapter.notifyItemChanged(position,"changeCategory")
                            if (mSubCategoryIndex != -1) {
                                mCategoryAdapter.list!![mSubCategoryIndex].type = 0
                                mCategoryAdapter.notifyItemChanged(mSubCategoryIndex,"changeCategory")
                            }
                            mSubCategoryIndex = position
                        }
                        1 -> {
                            data.type = 2
                            mCategoryAdapter.notifyItemChanged(position,"changeCategory")
                        }
                        2 -> {
                            data.type = 0
                            mCategoryAdapter.notifyItemChanged(position,"changeCategory")
                            // Back to type 0 means no category is active, so filtering drops the
                            // category.
                            mSubCategoryIndex = -1
                        }
                    }
                    // Refilters with the same arguments as the observer in initData.
                    if (mTasksList.isNotEmpty()) {
                        mTasksAdapter.filterList(mTasksList, tabLayout.selectedTabPosition, mSubCategoryIndex,
                            if (mSubCategoryIndex == -1) mSubCategoryIndex else mCategoryList[mSubCategoryIndex].type)
                    }
                }
            })
            memberListView.setAdapter(mCategoryAdapter)
            mCategoryAdapter.refreshList(mCategoryList)
            //任务列表
            mTasksAdapter = HomeTasksListAdapter(mActivity)
            mTasksAdapter.setOnItemClickListener(object : HomeTasksListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: TasksListBean) {
                    val bundle = Bundle()
                    bundle.putInt("taskId", data.id)
                    // The detail screen receives the clicked task's id under "taskId".
                    this@HomeFragment.jumpToActivity(TaskDetailsActivity::class.java, true, bundle = bundle)
                }
            })
            videoListView.setAdapter(mTasksAdapter)
            // 禁用上拉加载
            refreshLayout.setEnableLoadMore(false)
            // 下拉刷新事件
            refreshLayout.setOnRefreshListener {
                mViewModel.getTasksList()
            }
            avatarView.setOnClickListener {
                // With no stored user the click goes to login; otherwise KefuClient is initialised
                // with the application and opened from the host activity.
                if (SPUtils.user == null){
                    this@HomeFragment.jumpToActivity(LoginActivity::class.java, true)
                } else {
                    KefuClient.init(KocApp.app)
                    KefuClient.open(mActivity)
                }
            }
            bannerView.setOnClickListener {
                authDouYin()
            }
            followCountView.setOnClickListener {
                authDouYin()
            }
            fansCountView.setOnClickListener {
                // This view is hidden when hasHeader is false, so the click is reachable only in
                // the header layout.
                this@HomeFragment.jumpToActivity(TaskListActivity::class.java, true)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    override fun onNoRepeatClick(v: View) {

    }

}
