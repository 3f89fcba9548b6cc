/*
 * Tests InvitationCodeManagerActivity for two kinds of user. For a grade-100 user with the boolean
 * flag set, addDialog waits for the price bounds stored through SPUtils and the two existing
 * codes, then opens the add dialog. The tests then type prices and check what reaches
 * Backend.state.codes. For an ordinary user the screen shows that user's own code, copies it to
 * the clipboard and opens InviteActivity. open sets both the backend's current user and
 * SPUtils.user, so the two agree.
 */
package com.bellelin.koc.mine

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.commission.InviteActivity
import com.bellelin.koc.ui.mine.InvitationCodeManagerActivity
import com.bellelin.stub.server.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class InvitationCodesTest : KocTestBase() {

    private fun open(user: UserBean): InvitationCodeManagerActivity {
        Backend.state.currentUserId = user.userId
        SPUtils.user = user
        return Robolectric.buildActivity(InvitationCodeManagerActivity::class.java).setup().get()
    }

    /** A group head (top VIP) opens the add dialog once the price bounds and the codes are in. */
    private fun addDialog(): Pair<InvitationCodeManagerActivity, Dialog> {
        val act = open(UserBean(1000, null, 100, true, "RULER1", false, null, null))
        // vipMaxPrice turning nonzero shows that the bounds are loaded; the list must also hold
        // the two existing codes before the dialog is opened.
        waitUntil { SPUtils.getIntParams("vipMaxPrice") != 0 && act.mBinding.listView.adapter?.itemCount == 2 }
        // For this user emptyView opens the add dialog; for the ordinary user in
        // othersCopyAndShareTheirOwnCode the same view opens InviteActivity.
        act.mBinding.emptyView.performClick()
        return act to latestDialog()
    }

    private fun Dialog.input() = findViewById<EditText>(R.id.et_invitation_code)!!

    @Test
    fun topVipListsCodesAndAddsAPricedCode() {
        val (act, dialog) = addDialog()
        // The hint is built from the loaded bounds, 99.0 to 199.0 yuan.
        assertEquals("会员价格区间99.0-199.0元", dialog.input().hint.toString())
        dialog.input().setText("150")
        dialog.click(R.id.tv_dialog_confirm)
        waitUntil { act.mBinding.listView.adapter?.itemCount == 3 }
        val added = Backend.state.codes.last()
        assertEquals(1000, added.ownerId)
        // Amounts are stored in fen: 150 yuan becomes 15000.
        assertEquals(15000, added.amount)
    }

    @Test
    fun pricesOutsideTheBoundsAreRefused() {
        val (_, dialog) = addDialog()
        dialog.input().setText("250")
        // Input above the maximum is dropped as it is typed: 250 exceeds 199.0, so the field ends
        // up empty.
        assertEquals("", dialog.input().text.toString())
        dialog.input().setText("50")
        // 50 gets through the input filter but is below 99.0, so confirm refuses it with a toast
        // and leaves the dialog open.
        dialog.click(R.id.tv_dialog_confirm)
        assertEquals("您输入的会员价格低于99.0", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // Only the two codes loaded at the start exist; nothing was added.
        assertEquals(2, Backend.state.codes.size)
    }

    @Test
    fun othersCopyAndShareTheirOwnCode() {
        val act = open(UserBean(1001, null, 0, false, "LIN001", false, null, null))
        // rightView shows the code carried by SPUtils.user.
        assertEquals("我的邀请码：LIN001", act.mBinding.rightView.text.toString())
        act.mBinding.leftView.performClick()
        val clip = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("LIN001", clip.primaryClip!!.getItemAt(0).text.toString())
        act.mBinding.emptyView.performClick()
        assertEquals(InviteActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPriceIsSentInWholeFen() {
        val (act, dialog) = addDialog()
        // 128.20 yuan times 100 gives 12820 fen; the check shows no rounding loss on the decimal
        // part.
        dialog.input().setText("128.20")
        dialog.click(R.id.tv_dialog_confirm)
        waitUntil { act.mBinding.listView.adapter?.itemCount == 3 }
        assertEquals(12820, Backend.state.codes.last().amount)
    }

    @Test
    fun aLoneDecimalPointAsksForAPrice() {
        val (_, dialog) = addDialog()
        // A lone decimal point counts as no price at all and gets the same prompt as an empty
        // field.
        dialog.input().setText(".")
        dialog.click(R.id.tv_dialog_confirm)
        assertEquals("请输入会员价格", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }
}
