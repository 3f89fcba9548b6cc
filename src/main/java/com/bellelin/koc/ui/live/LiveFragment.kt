package com.bellelin.koc.ui.live

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseFragment
import com.bellelin.koc.ui.main.MainViewModel
import com.bellelin.koc.utils.jumpToActivity
import d6.d_2
import d6.e_2
import app.databinding.ViewPagerBaseBinding

class LiveFragment : BaseFragment<BaseViewModel, ViewPagerBaseBinding>() {
    /**
     * Activity-scoped, so the category list is shared with the host activity rather than loaded
     * here.
     */
    private val mainVM: MainViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.live_fragment
    }

    override fun initView() {
        mBinding?.run {
            titleInclude?.run {
                iconView.visibility = View.GONE
                titleView.visibility = View.VISIBLE
                titleView.text = "加盟商榜单"
                titleView.setTextColor(Color.parseColor("#FF1D46"))
                titleView.setOnClickListener {
                    jumpToActivity(AlliancesListActivity::class.java, useAnim = true)
                }
            }
            // Runs again on every category result, replacing the pager adapter and rebuilding all
            // tabs each time.
            mainVM.categoryResult.observe(this@LiveFragment) {
                it?.run {
                    if (it.isSuccess) {
                        viewPager.adapter =
                            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                                override fun createFragment(position: Int): Fragment {
                                    // The !! only runs for positions below getItemCount, which is
                                    // 0 when data is null.
                                    return LiveListFragment.newInstance(it.data!![position].id)
                                }

                                override fun getItemCount(): Int {
                                    return it.data?.size ?: 0
                                }
                            }

                        // Link the tabs with the pager and build one tab per category
                        val pagerAdapter = viewPager.adapter
                            ?: throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
                        viewPager.registerOnPageChangeCallback(d_2(tabLayout))
                        val tabSelectedListener = e_2(viewPager, true)
                        if (!tabLayout.G.contains(tabSelectedListener)) {
                            tabLayout.G.add(tabSelectedListener)
                        }
                        tabLayout.j()
                        val itemCount = pagerAdapter.itemCount
                        // itemCount equals data.size, so the loop body, and its !!, runs only when
                        // data is non-null.
                        for (position in 0 until itemCount) {
                            val tab = tabLayout.h()
                            tab.b(it.data!![position].title)
                            tab.a()
                            tabLayout.a(tab, false)
                        }
                        // With no categories there is no tab to select, and lastTab would be -1.
                        if (itemCount > 0) {
                            val lastTab = tabLayout.tabCount - 1
                            // Clamps the pager position to an existing tab, e.g. currentItem 5
                            // with 3 tabs selects index 2.
                            val selected = Math.min(viewPager.currentItem, lastTab)
                            if (selected != tabLayout.selectedTabPosition) {
                                tabLayout.k(tabLayout.g(selected), true)
                            }
                        }
                        tabLayout.m(viewPager.currentItem, 0.0f, true, true)
                    } else {
                        showShortToast(it.errMessage)
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
    }
}
