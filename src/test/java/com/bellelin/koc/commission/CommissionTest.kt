/*
 * Exercises the commission tab of MainActivity on a phone-sized screen. It checks the four
 * leaderboards switched by tab, the ticker, the two balance figures, the invite screen with the
 * user's code, rebinding of the tab bean, and the login redirect for a logged-out withdrawal.
 * openTab selects the tab through the bottom navigation and returns the activity together with the
 * fragment's binding, so tests can reach views through binding fields.
 */
package com.bellelin.koc.commission

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommissionFragmentBinding
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.ui.login.LoginActivity
import com.bellelin.koc.ui.main.MainActivity
import com.bellelin.stub.server.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// a phone-sized screen: on the default 320x470 the list below the header gets no height
@Config(qualifiers = "w411dp-h891dp")
class CommissionTest : KocTestBase() {

    private fun openTab(): Pair<MainActivity, CommissionFragmentBinding> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the item through the BottomNavigationView goes the same way a user's tap
        // would.
        main.findViewById<BottomNavigationView>(R.id.nav_main)!!.selectedItemId = R.id.navigation_commission
        // single() fails the test if the selection left no CommissionFragment attached, or more
        // than one.
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<CommissionFragment>().single()
        return main to fragment.mBinding as CommissionFragmentBinding
    }

    /** A text of the first row, once it is shown. */
    private fun RecyclerView.first(id: Int) =
        findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun showsTheFourLeaderboardsByTabTheTickerAndTheBalance() {
        val (main, b) = openTab()
        val list = b.leaderboardList
        // tab 0, video bonus, loads first
        waitUntil { list.adapter!!.itemCount == 3 && list.first(R.id.tv_item_name) == "好友一" && b.marqueeView.childCount == 3 }
        assertEquals("880.00元", list.first(R.id.tv_item_amount))
        assertEquals("好友一 累计赚880.00元", (b.marqueeView.getChildAt(0) as TextView).text.toString())
        assertEquals("¥278.20", b.amountText.text.toString())
        assertEquals("¥219.30", b.timeText.text.toString())

        // tab -> rows on page 1 and the first amount (commission, friends, group commission)
        listOf(Triple(1, 5, "12860.00元"), Triple(2, 3, "86人"), Triple(3, 2, "25600.00元")).forEach { (tab, rows, amount) ->
            b.tabLayout.getTabAt(tab)!!.select()
            // Each tab reloads the list, so both the row count and the first amount are awaited.
            // For tab 1 that means 5 rows headed by 12860.00元.
            waitUntil { list.adapter!!.itemCount == rows && list.first(R.id.tv_item_amount) == amount }
            assertEquals("星河团长", list.first(R.id.tv_item_name))
        }

        // the invite screen shows the user's code
        waitUntil { SPUtils.user != null }
        b.inviteView.performClick()
        val invite = shadowOf(main).nextStartedActivity
        assertEquals(InviteActivity::class.java.name, invite.component!!.className)
        val screen = Robolectric.buildActivity(InviteActivity::class.java, invite).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_invite_code)?.text.toString() == "LIN001" }
    }

    @Test
    fun tabsBoundAgainAreNotDuplicated() {
        val (main, b) = openTab()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<CommissionFragment>().single()
        // Rebinding the same four titles with tab 1 must leave exactly 4 tabs, not 8, and move the
        // selection to tab 1.
        b.setTabBean(CommissionFragment.TabBean(arrayListOf("视频奖金排行", "个人佣金排行", "好友人数排行", "团队佣金排行"), 1, fragment.tabClick))
        b.executePendingBindings()
        assertEquals(4, b.tabLayout.tabCount)
        assertEquals(1, b.tabLayout.selectedTabPosition)
    }

    @Test
    fun withdrawingWhileLoggedOutOpensLogin() {
        // Both the server's current user and the stored user are cleared, so the tap on tipText
        // has no login to use.
        Backend.state.currentUserId = 0
        SPUtils.user = null
        val (main, b) = openTab()
        // The leaderboard loads without a user. Waiting for its 3 rows lets the fragment settle
        // before the tap.
        waitUntil { b.leaderboardList.adapter!!.itemCount == 3 }
        b.tipText.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
