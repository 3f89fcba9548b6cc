/*
 * Exercises shared rules in Robolectric against the test backend. It covers request turning
 * responses into UI state, SPUtils defaults, and loadListData's handling of refresh, append, empty
 * and failed pages.
 */
package com.bellelin.arch

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bellelin.arch.ext.loadListData
import com.bellelin.arch.http.stateCallback.ListDataUiState
import com.bellelin.arch.model.bean.AccountBalanceDetailsBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.adapter.BalanceDetailsAdapter
import com.bellelin.koc.ui.live.AlliancesApplyViewModel
import com.bellelin.stub.server.Backend
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class ArchRulesTest : KocTestBase() {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun requestHandsDataOrTheErrorIntoUiState() {
        val vm = AlliancesApplyViewModel()
        vm.joinAlliances("张三", "13800000000")
        waitUntil { vm.result.value != null }
        assertTrue(vm.result.value!!.isSuccess)
        // The first join succeeds and the backend records one application.
        assertEquals(1, Backend.state.joins.size)

        // A code other than 0 or 200: the server's message.
        vm.joinAlliances("张三", "13800000000")
        waitUntil { vm.result.value?.isSuccess == false }
        // The same name and phone a second time are refused by the backend.
        assertEquals("已提交加盟申请，请等待审核", vm.result.value!!.errMessage)

        // No answer at all: an error all the same.
        val port = URI(System.getProperty("koc.baseUrl")).port
        Backend.stop()
        try {
            // Cleared so that waitUntil waits for this call's result rather than the last one.
            vm.result.value = null
            vm.joinAlliances("李四", "13900000000")
            waitUntil { vm.result.value != null }
            assertFalse(vm.result.value!!.isSuccess)
            assertTrue(vm.result.value!!.errMessage.isNotEmpty())
        } finally {
            // Restarted in finally, so later tests find the backend even if an assertion fails.
            Backend.start(port)
        }
    }

    @Test
    fun firstRunAndAgreementsStartTrue() {
        assertTrue(SPUtils.isFirst())
        assertTrue(SPUtils.getBooleanParams("isFirstTaskAgreement"))
        SPUtils.setBooleanParams("isFirstTaskAgreement", false)
        assertFalse(SPUtils.getBooleanParams("isFirstTaskAgreement"))
        // Audit is the one boolean here that defaults to false.
        assertFalse(SPUtils.isAudit())
    }

    /** Reads whether the layout was told there is no more data. */
    class RefreshLayout(context: Context) : SmartRefreshLayout(context) {
        /**
         * mFooterNoMoreData is protected in SmartRefreshLayout, so this subclass exposes it.
         */
        val noMoreData get() = mFooterNoMoreData
    }

    @Test
    fun listPagesRefreshAppendAndEnd() {
        val adapter = BalanceDetailsAdapter(context)
        val rv = RecyclerView(context)
        val srl = RefreshLayout(context)
        // Builds a page of balance rows, one per amount, with the other fields fixed.
        fun page(vararg amounts: Int) = ArrayList(amounts.map { AccountBalanceDetailsBean(it, 1, "", "") })

        // A refresh with more pages fills the list and leaves load-more open.
        loadListData(ListDataUiState(isRefresh = true, hasMore = true, listData = page(1, 2)), adapter, rv, srl)
        assertEquals(2, adapter.itemCount)
        assertFalse(srl.noMoreData)
        // A non-refresh page appends, and hasMore false marks the end.
        loadListData(ListDataUiState(hasMore = false, listData = page(3)), adapter, rv, srl)
        assertEquals(3, adapter.itemCount)
        assertTrue(srl.noMoreData)

        // Called as an extension here; an empty first page clears the list.
        ListDataUiState<AccountBalanceDetailsBean>(isRefresh = true, isEmpty = true, isFirstEmpty = true)
            .loadListData(adapter, rv, srl)
        assertEquals(0, adapter.itemCount)

        // A failed page adds nothing and toasts its message, so the list stays empty.
        loadListData(ListDataUiState(isSuccess = false, errMessage = "网络错误", listData = page(4)), adapter, rv, srl)
        assertEquals(0, adapter.itemCount)
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast())
    }
}
