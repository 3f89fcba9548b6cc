/*
 * Checks the mine tab of MainActivity. openTab builds the activity, switches the bottom navigation
 * to the tab and waits until the name, balance and invite-code texts are filled. The first test
 * verifies those texts, that the copy link puts the code on the clipboard, and that each entry
 * view opens its screen. The second test binds an inviter code through the dialog opened from
 * topLayout. Every click goes through clickOpens, which first sleeps past the click throttle so
 * the click counts, then reads the started screen from main's shadow.
 */
package com.bellelin.koc.mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import app.databinding.MineFragmentBinding
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.commission.InviteActivity
import com.bellelin.koc.ui.balance.BalanceDetailsActivity
import com.bellelin.koc.ui.balance.BalanceOverviewActivity
import com.bellelin.koc.ui.main.MainActivity
import com.bellelin.koc.ui.mine.MineFragment
import com.bellelin.koc.ui.mine.SettingActivity
import com.bellelin.koc.ui.team.TeamActivity
import com.bellelin.stub.server.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's size and density
class MineTest : KocTestBase() {

    /**
     * Set by openTab and read by clickOpens, so openTab must run first in each test.
     */
    private lateinit var main: MainActivity

    private fun openTab(): MineFragmentBinding {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_main)!!.selectedItemId = R.id.navigation_mine
        val b = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().mBinding
        waitUntil { b.nameText.text.isNotEmpty() && b.header.tvTitle.text.isNotEmpty() && b.totalText.text.isNotEmpty() }
        return b
    }

    /** Clicks [v] and returns the screen it opened; NoRepeatClickListener drops clicks within 500 ms (wall clock). */
    private fun clickOpens(v: View): String? {
        // 510 ms leaves a 10 ms margin over the 500 ms window since the previous click.
        Thread.sleep(510)
        v.performClick()
        // Null when the click started no activity.
        return shadowOf(main).nextStartedActivity?.component?.className
    }

    @Test
    fun showsUserAndBalanceCopiesTheCodeAndLinksToItsScreens() {
        val b = openTab()
        assertEquals("小林的好物", b.nameText.text.toString())
        assertEquals("邀请码：LIN001", b.totalText.text.toString())
        // fen shown as yuan: 27820 earned less 3000 withdrawn
        assertEquals("¥248.20", b.header.tvTitle.text.toString())

        // Copying starts no screen; clickOpens is used here only for its throttle wait.
        clickOpens(b.root.findViewById(R.id.tv_copy_invitation_code)!!)
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("LIN001", clip.primaryClip!!.getItemAt(0).text.toString())

        val menus = b.recyclerView
        // Four menu rows; the last, at position 3, is expected to open settings.
        assertEquals(4, menus.adapter!!.itemCount)
        // Row 3 may be off screen, so it is scrolled into view and waited for before its view
        // holder is read.
        menus.scrollToPosition(3)
        waitUntil { menus.findViewHolderForAdapterPosition(3) != null }
        listOf(
            menus.findViewHolderForAdapterPosition(3)!!.itemView to SettingActivity::class.java,
            b.balanceText to BalanceOverviewActivity::class.java,
            b.header.tvSubtitle to BalanceDetailsActivity::class.java,
            b.midLayout to InviteActivity::class.java,
            b.countText to TeamActivity::class.java
        ).forEach { (view, screen) -> assertEquals(screen.name, clickOpens(view)) }
    }

    @Test
    fun entersAnInvitationCodeButNotAnEmptyOne() {
        // Starts user 1001 without an inviter, so the binding below can be seen to change it.
        Backend.state.users.single { it.userId == 1001 }.inviterId = 0
        val b = openTab()
        clickOpens(b.topLayout)
        val dialog = latestDialog()
        dialog.click(R.id.tv_dialog_confirm)
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast())
        assertEquals(0, Backend.state.users.single { it.userId == 1001 }.inviterId)

        dialog.findViewById<EditText>(R.id.et_invitation_code)!!.setText("QING02")
        dialog.click(R.id.tv_dialog_confirm)
        // QING02 is expected to resolve to user 1002, which becomes 1001's inviter.
        waitUntil { Backend.state.users.single { it.userId == 1001 }.inviterId == 1002 }
    }
}
