/*
 * Checks the balance screens on a 411x891 dp display. It covers the overview with its total and
 * per-classification rows, the details list filtered by tab or by friend and loaded in pages, and
 * the withdrawal amount picker. A row is read as the flat list of its TextView texts, found by
 * walking the view tree, so the assertions need no per-row ids. Amounts held in Backend.state are
 * in fen, and the details list shows them as signed yuan.
 */
package com.bellelin.koc.balance

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WithdrawalMoneyBinding
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.ui.balance.BalanceDetailsActivity
import com.bellelin.koc.ui.balance.BalanceOverviewActivity
import com.bellelin.koc.ui.balance.BalanceWithdrawalActivity
import com.bellelin.stub.server.Backend
import com.bellelin.stub.server.Detail
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w411dp-h891dp")
class BalanceTest : KocTestBase() {

    /** The texts a row shows. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Gathers the row's texts depth-first, in view-tree order. Views that are neither a TextView
     * nor a ViewGroup add nothing. The result is empty while no holder is bound at pos, so a
     * waitUntil on it simply tries again.
     */
    private fun RecyclerView.row(pos: Int) = findViewHolderForAdapterPosition(pos)?.itemView?.texts().orEmpty()

    private fun details(type: Int, friendId: Int, name: String? = null): BalanceDetailsActivity {
        // Builds the details screen straight from extras, without going through the overview, as
        // the friend and fen tests need.
        val intent = Intent().putExtra("type", type).putExtra("friendId", friendId).putExtra("friendName", name)
        return Robolectric.buildActivity(BalanceDetailsActivity::class.java, intent).setup().get()
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)!!

    @Test
    fun overviewDetailsByTabAndFriendPagedAndWithdrawalOptions() {
        SPUtils.user = UserBean(1001, null, 0, false, "LIN001", false, null, null)
        // overview: the total row and one row per classification; a row opens its tab of details
        val overview = Robolectric.buildActivity(BalanceOverviewActivity::class.java).setup().get()
        val rows = overview.list(R.id.rv_balance)
        // Five rows means the total row plus four classifications. Row 2 is the commission row,
        // and the wait checks it by its amount, ¥149.70.
        waitUntil { rows.adapter!!.itemCount == 5 && "¥149.70" in rows.row(2) }
        assertTrue("我的带货佣金（元）" in rows.row(2))
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val next = shadowOf(overview).nextStartedActivity
        assertEquals(BalanceDetailsActivity::class.java.name, next.component!!.className)

        val byTab = Robolectric.buildActivity(BalanceDetailsActivity::class.java, next).setup().get()
        val tabs = byTab.findViewById<TabLayout>(R.id.tl_balance_category)!!
        val list = byTab.list(R.id.rv_details)
        // The overview row tapped was at position 2, and the details screen must open with tab 2
        // selected.
        assertEquals(2, tabs.selectedTabPosition)
        waitUntil { list.adapter!!.itemCount == 2 && "+23.90" in list.row(0) }
        // all details: 10 in pages of 5
        tabs.getTabAt(0)!!.select()
        // Tab 0 lists all details, and only the first page of 5 arrives before loading more.
        waitUntil { list.adapter!!.itemCount == 5 }
        val srl = byTab.findViewById<SmartRefreshLayout>(R.id.srl_details)!!
        srl.autoLoadMore()
        waitUntil { list.adapter!!.itemCount == 10 && !srl.isLoading }
        // With all 10 details already shown, a further autoLoadMore is expected to return false.
        assertFalse("no more pages to load", srl.autoLoadMore())

        // a friend's incomes, as the team screen opens them
        val friend = details(1, 2001, "好友一")
        waitUntil { friend.list(R.id.rv_details).adapter!!.itemCount == 3 }
        assertEquals("好友一的收入明细", friend.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        // withdrawal: options with the first selected, and the balance
        val withdraw = Robolectric.buildActivity(BalanceWithdrawalActivity::class.java).setup().get()
        val options = withdraw.list(R.id.rv_money)
        // The third option and the balance inside the included account-balance layout are awaited
        // together, so that no assert below runs against a half-filled screen.
        waitUntil { options.row(2) == listOf("100元") && "¥248.20" in withdraw.findViewById<View>(R.id.include_account_balance)!!.texts() }
        // Selection is read through each option's data binding (amountText.isSelected) for
        // positions 0 to 2, giving the list of selected positions.
        val selected = { (0..2).filter { DataBindingUtil.getBinding<WithdrawalMoneyBinding>(options.findViewHolderForAdapterPosition(it)!!.itemView)!!.amountText.isSelected } }
        assertEquals(listOf(0), selected())
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { selected() == listOf(1) }
        // tapping the selected amount again keeps exactly that one selected
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Idling the main looper for 100 ms lets any update posted by the second tap run before
        // the check. A waitUntil would not help here, because the expected state already holds
        // before the tap's effects run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf(1), selected())
    }

    @Test
    fun amountsInFenShowAsYuan() {
        Backend.state.details.add(Detail(1001, -250, 5, "2024-06-20 10:00:00", "提现"))
        Backend.state.details.add(Detail(1001, 5, 5, "2024-06-19 10:00:00", "退回"))
        // Once both rows show, -250 fen must read -2.50 and 5 fen must read +0.05. That is the
        // value divided by 100, with two decimals and a plus sign on positive amounts.
        val list = details(0, 5).list(R.id.rv_details)
        // -250 fen and 5 fen
        waitUntil { "-2.50" in list.row(0) && "+0.05" in list.row(1) }
    }
}
