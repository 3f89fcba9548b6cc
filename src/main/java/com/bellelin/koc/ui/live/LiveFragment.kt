/*
 * Shows one page per live category in a ViewPager2 with matching tabs. The categories are not
 * fetched here. The fragment observes categoryResult on the activity-scoped MainViewModel, and
 * each successful value replaces the pager adapter and rebuilds the tabs. The title bar becomes a
 * clickable label that opens AlliancesListActivity.
 */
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
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ViewPagerBaseBinding

class LiveFragment : BaseFragment<BaseViewModel, ViewPagerBaseBinding>() {
    /**
     * activityViewModels returns the host activity's instance, so this is the same MainViewModel
     * the activity uses.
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
                    jumpToActivity(AlliancesListActivity::class.java, false)
                }
            }
            // viewLifecycleOwner stops the observer when the fragment's view is destroyed, so no
            // stale binding is touched.
            mainVM.categoryResult.observe(viewLifecycleOwner) {
                it?.run {
                    if (it.isSuccess) {
                        viewPager.adapter =
                            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                                override fun createFragment(position: Int): Fragment {
                                    // With three categories there are three pages, and position 1
                                    // gets a LiveListFragment for the second category's id. The !!
                                    // holds because getItemCount returns 0 when data is null, so
                                    // no position is requested then.
                                    return LiveListFragment.newInstance(it.data!![position].id)
                                }

                                override fun getItemCount(): Int {
                                    return it.data?.size ?: 0
                                }
                            }

                        // Link the tabs with the pager and build one tab per category
                        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                            tab.text = it.data!![position].title
                        }.attach()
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
