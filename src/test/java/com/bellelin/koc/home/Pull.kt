package com.bellelin.koc.home

import com.scwang.smart.refresh.layout.SmartRefreshLayout

// A user's pull down, and the scroll past the list's end that loads the next page.
fun SmartRefreshLayout.pull() = autoRefresh()

fun SmartRefreshLayout.loadMore() = autoLoadMore()
