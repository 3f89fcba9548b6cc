/*
 * Checks LoginActivity's two login routes against the Backend stub. One-click phone login must
 * store user 1001 both locally in SPUtils and as the backend's current user, then close the
 * screen. WeChat login on a device without WeChat must only show a toast. open resets the
 * backend's current user to 0 before building the screen, so each test starts logged out.
 */
package com.bellelin.koc.login

import android.view.View
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.ui.login.LoginActivity
import com.bellelin.stub.server.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import phonelogin.PhoneLoginClient

class LoginTest : KocTestBase() {

    private fun open(): LoginActivity {
        Backend.state.currentUserId = 0
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @Test
    fun oneClickPhoneLoginStoresTheUserAndCloses() {
        // Gives user 1001 the token PhoneLoginClient.STANDIN_TOKEN as its loginToken; the test
        // expects the one-click flow to match that token to this account.
        Backend.state.users.first { it.userId == 1001 }.loginToken = PhoneLoginClient.STANDIN_TOKEN
        val login = open()
        login.findViewById<View>(R.id.tv_phone_login)!!.performClick()
        waitUntil { SPUtils.user != null }
        assertEquals(1001, SPUtils.user!!.userId)
        assertEquals(1001, Backend.state.currentUserId)
        assertTrue(login.isFinishing)
    }

    @Test
    fun wechatLoginWithoutWechatInstalledSaysSoAndStaysLoggedOut() {
        val login = open()
        login.findViewById<View>(R.id.tv_wechat_login)!!.performClick()
        // Under Robolectric no WeChat app is present, so the click ends in this toast and neither
        // the local nor the backend user changes.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
        assertNull(SPUtils.user)
        assertEquals(0, Backend.state.currentUserId)
        assertFalse(login.isFinishing)
    }
}
