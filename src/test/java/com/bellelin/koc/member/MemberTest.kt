/*
 * Exercises MemberActivity for a logged-in user. open sets the backend's current user and a
 * minimal UserBean in SPUtils before building the screen, and each test waits for the three
 * membership goods to load. One test pays with WeChat and then Alipay and expects both orders to
 * be recorded unpaid, with the user's grade left at 0. The other binds an inviter code through the
 * dialog opened from nameView and refuses an empty code.
 */
package com.bellelin.koc.member

import android.widget.EditText
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.ui.member.MemberActivity
import com.bellelin.stub.server.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class MemberTest : KocTestBase() {

    private fun open(userId: Int): MemberActivity {
        Backend.state.currentUserId = userId
        SPUtils.user = UserBean(userId, null, 0, false, "", false, null, null)
        return Robolectric.buildActivity(MemberActivity::class.java).setup().get()
    }

    private fun user(id: Int) = Backend.state.users.first { it.userId == id }

    @Test
    fun payingByWechatOrAlipayLeavesTheUserUnpaid() {
        val member = open(1001)
        val b = member.mBinding
        waitUntil { b.itemList.adapter?.itemCount == 3 }
        assertEquals("103", member.mGoodsId) // 永久会员 preselected

        b.balanceView.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败，请重新支付" }
        // Resetting clears the recorded toast, so the second wait cannot pass on the text left by
        // the first failure.
        ShadowToast.reset()
        // Switching the radio group to rb_alipay changes the channel of the next order.
        b.filterGroup.check(R.id.rb_alipay)
        b.balanceView.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败，请重新支付" }

        // Exactly two orders, in click order, one for each channel.
        assertEquals(listOf("wechat", "alipay"), Backend.state.payOrders.map { it.channel })
        assertTrue(Backend.state.payOrders.all { it.goodId == "103" && !it.paid })
        // Neither the backend user nor the locally stored one gained a VIP grade from the failed
        // payments.
        assertEquals(0, user(1001).vipGrade)
        assertEquals(0, SPUtils.user!!.vipGrade)
        assertFalse(member.isFinishing)
    }

    @Test
    fun bindsAnInviterCodeButNotAnEmptyOne() {
        val member = open(1002)
        waitUntil { member.mBinding.itemList.adapter?.itemCount == 3 }
        member.mBinding.nameView.performClick()
        val dialog = latestDialog()
        // Confirming while the input is still empty is refused before anything is sent, so the
        // inviter stays 0.
        dialog.click(R.id.tv_dialog_confirm)
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast())
        assertEquals(0, user(1002).inviterId)

        dialog.findViewById<EditText>(R.id.et_invitation_code)!!.setText("VIP666")
        dialog.click(R.id.tv_dialog_confirm)
        // VIP666 is expected to resolve to user 1000, so binding sets 1002's inviterId to 1000 and
        // records the code on the user.
        waitUntil { user(1002).inviterId == 1000 }
        assertEquals("VIP666", user(1002).boundCode)
    }
}
