package com.bellelin.arch.ext

import androidx.recyclerview.widget.RecyclerView
import com.bellelin.arch.base.BaseRecyclerAdapter
import com.bellelin.arch.http.stateCallback.ListDataUiState
import com.bellelin.arch.utils.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType

/**
 * The class of the first type argument of obj's superclass, e.g. VM of BaseVmActivity<VM>.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}

/**
 * Puts a page into the adapter: a refresh replaces the items, a further page is appended. Ends the
 * refresh or load-more, marks no more data when the page says so and toasts a failure.
 */
fun <T> loadListData(
    state: ListDataUiState<T>,
    adapter: BaseRecyclerAdapter<T>,
    rv: RecyclerView,
    srl: SmartRefreshLayout
) {
    if (!state.isSuccess) {
        if (state.isRefresh) srl.finishRefresh(false) else srl.finishLoadMore(false)
        ToastUtils.showShortToast(rv.context, state.errMessage)
        return
    }
    if (state.isRefresh) {
        adapter.refreshList(state.listData)
        if (state.isFirstEmpty || !state.hasMore) srl.finishRefreshWithNoMoreData()
        // a refresh that was not pulled (a tab switch) must also clear an earlier no-more mark
        else srl.finishRefresh().resetNoMoreData()
    } else {
        adapter.appendList(state.listData)
        if (!state.hasMore) srl.finishLoadMoreWithNoMoreData() else srl.finishLoadMore()
    }
}
