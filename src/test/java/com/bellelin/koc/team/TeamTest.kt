/*
 * Tests TeamActivity for the backend's current user. The first test checks the header texts, the
 * paged first-level friends list, the second-level tab and the link to the commission level
 * screen. The second test runs as user 1002, who has no inviter, and binds an activation code
 * through a dialog. open returns the activity with its binding cast to ActivityTeamBinding, and
 * friends reads the list's item count, which is null until an adapter is set.
 */
package com.bellelin.koc.team

import android.view.View
import android.widget.EditText
import app.databinding.ActivityTeamBinding
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.home.loadMore
import com.bellelin.koc.ui.team.TeamActivity
import com.bellelin.koc.ui.team.TeamCommissionLevelActivity
import com.bellelin.stub.server.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class TeamTest : KocTestBase() {

    private fun open(): Pair<TeamActivity, ActivityTeamBinding> {
        val team = Robolectric.buildActivity(TeamActivity::class.java).setup().get()
        return team to team.mBinding as ActivityTeamBinding
    }

    private fun ActivityTeamBinding.friends() = friendList.adapter?.itemCount

    private fun inviterOf(id: Int) = Backend.state.users.first { it.userId == id }.inviterId

    @Test
    fun showsTeamInfoAndLevelAndPagesFriendsOfBothLevels() {
        val (team, b) = open()
        // The first page shows five friends, and the header texts must be filled before they are
        // compared.
        waitUntil { b.friends() == 5 && b.rankText.text.isNotEmpty() && b.nameText.text.isNotEmpty() }
        assertEquals("小林", b.nameText.text.toString())
        assertEquals("48.50", b.balanceText.text.toString())
        assertEquals("初级推手", b.rankText.text.toString())
        // user 1001 has an inviter, so there is no activation code to fill in
        waitUntil { b.activationView.visibility == View.GONE }
        // loadMore fetches the next page: five plus two more makes seven.
        b.refreshLayout.loadMore()
        waitUntil { b.friends() == 7 }
        b.tabLayout.getTabAt(1)!!.select()
        // The second tab lists three second-level friends, and its title shows that count.
        waitUntil { b.friends() == 3 }
        assertEquals("二级好友(3)", b.tabLayout.getTabAt(1)!!.text.toString())

        b.remarkText.performClick()
        assertEquals(TeamCommissionLevelActivity::class.java.name, shadowOf(team).nextStartedActivity.component!!.className)
        // The level screen is built from a fresh intent, not from the one captured above.
        val level = Robolectric.buildActivity(TeamCommissionLevelActivity::class.java).setup().get()
        waitUntil { level.mBinding.countText.text.toString() == "7/10" }
    }

    @Test
    fun activationCodeMustHaveSixCharactersBeforeItIsBound() {
        // User 1002 starts with inviterId 0, which is asserted below.
        Backend.state.currentUserId = 1002
        val (team, b) = open()
        // The activation dialog depends on the inviteMe result, so the click waits for it.
        waitUntil { team.mViewModel.inviteMe.value != null }
        b.activationView.performClick()
        val dialog = latestDialog()
        // The confirm button is clicked only after it has a listener, since the dialog finishes
        // setting it up later.
        waitUntil { dialog.findViewById<View>(R.id.tv_activation_sure)!!.hasOnClickListeners() }
        val input = dialog.findViewById<EditText>(R.id.et_activation_code)!!
        input.setText("LIN01")
        // Five characters are refused before any request: the dialog stays open and nothing is
        // bound.
        dialog.click(R.id.tv_activation_sure)
        assertEquals("请输入6位邀请码", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        assertEquals(0, inviterOf(1002))

        input.setText("LIN001")
        dialog.click(R.id.tv_activation_sure)
        waitUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        // LIN001 is user 1001's code, so 1002's inviter becomes 1001.
        assertEquals(1001, inviterOf(1002))
        // Once the code is bound, the activation entry is hidden.
        waitUntil { b.activationView.visibility == View.GONE }
    }
}
