package com.bellelin.arch.ext

import androidx.recyclerview.widget.RecyclerView
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.http.stateCallback.ListDataUiState
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The same as loadListData(state, ...), called on the state.
 */
fun <T> ListDataUiState<T>.loadListData(
    adapter: BaseRecyclerAdapter<T>,
    rv: RecyclerView,
    srl: SmartRefreshLayout
) = loadListData(this, adapter, rv, srl)
