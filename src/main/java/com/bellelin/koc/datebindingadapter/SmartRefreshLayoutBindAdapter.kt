/*
 * Data binding adapters that set a SmartRefreshLayout's refresh and load-more listener and end its
 * refresh or load-more states whenever their attributes are bound.
 */
package com.bellelin.koc.datebindingadapter

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SmartRefreshLayoutBindAdapter {

    companion object {

        @JvmStatic
        @BindingAdapter("setOnReFreshLayoutListener")
        fun setOnReFreshLayoutListener(smartRefreshLayout: SmartRefreshLayout, listener: OnRefreshLoadMoreListener?) {
            // A null listener keeps any previously set one.
            listener ?: return
            smartRefreshLayout.setOnRefreshLoadMoreListener(listener)
        }

        @JvmStatic
        @BindingAdapter("setOnSmartLoadMoreFinish")
        fun setOnSmartLoadMoreFinishLoadMore(smartRefreshLayout: SmartRefreshLayout, isLoadMore: Boolean) {
            // The Boolean arguments here and below are ignored; each adapter acts whenever its
            // attribute is rebound, whatever the value.
            smartRefreshLayout.finishLoadMore()
        }

        @JvmStatic
        @BindingAdapter("setOnSmartLoadMoreFinishWithNoMoreData")
        fun setOnSmartLoadMoreFinishLoadMoreWithNoMoreData(smartRefreshLayout: SmartRefreshLayout, isLoadMore: Boolean) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }

        @JvmStatic
        @BindingAdapter("setOnSmartLoadMoreNoMoreData")
        fun setOnSmartLoadMoreResetNoMoreData(smartRefreshLayout: SmartRefreshLayout, isLoadMore: Boolean) {
            // Clears the no-more-data state set by finishLoadMoreWithNoMoreData, so load more can
            // fire again.
            smartRefreshLayout.setNoMoreData(false)
        }

        @JvmStatic
        @BindingAdapter("setOnSmartLoadMoreReFinishReFresh")
        fun setOnSmartLoadMoreFinishRefresh(smartRefreshLayout: SmartRefreshLayout, isLoadMore: Boolean) {
            smartRefreshLayout.finishRefresh()
        }

    }

}
