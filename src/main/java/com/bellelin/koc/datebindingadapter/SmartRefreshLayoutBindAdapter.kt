package com.bellelin.koc.datebindingadapter

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import t9.e_2

class SmartRefreshLayoutBindAdapter {

    companion object {

        /**
         * A null listener keeps whatever listener was set before.
         */
        @JvmStatic
        @BindingAdapter("setOnReFreshLayoutListener")
        fun setOnReFreshLayoutListener(smartRefreshLayout: SmartRefreshLayout, listener: e_2?) {
            listener ?: return
            smartRefreshLayout.c0 = listener
        }

        /**
         * These adapters run whenever the bound value changes. The Boolean is never read, so both
         * true and false trigger the call.
         */
        @JvmStatic
        @BindingAdapter("setOnSmartLoadMoreFinish")
        fun setOnSmartLoadMoreFinishLoadMore(smartRefreshLayout: SmartRefreshLayout, isLoadMore: Boolean) {
            smartRefreshLayout.h()
        }

        @JvmStatic
        @BindingAdapter("setOnSmartLoadMoreFinishWithNoMoreData")
        fun setOnSmartLoadMoreFinishLoadMoreWithNoMoreData(smartRefreshLayout: SmartRefreshLayout, isLoadMore: Boolean) {
            smartRefreshLayout.p()
        }

        @JvmStatic
        @BindingAdapter("setOnSmartLoadMoreNoMoreData")
        fun setOnSmartLoadMoreResetNoMoreData(smartRefreshLayout: SmartRefreshLayout, isLoadMore: Boolean) {
            // Always passes false, whatever isLoadMore is.
            smartRefreshLayout.A(false)
        }

        @JvmStatic
        @BindingAdapter("setOnSmartLoadMoreReFinishReFresh")
        fun setOnSmartLoadMoreFreinisRefresh(smartRefreshLayout: SmartRefreshLayout, isLoadMore: Boolean) {
            smartRefreshLayout.q()
        }

    }

}
