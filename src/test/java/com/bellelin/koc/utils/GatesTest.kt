/*
 * Tests jumpToActivity, the extension that gates navigation from an activity; host is a plain
 * Activity, and next pops the class of the activity it last started. With the first flag true a
 * logged-out user is sent to LoginActivity, and with it false the target opens directly. With both
 * flags true a logged-in user below grade 100 is sent to MemberActivity, while a grade-100 user
 * gets a toast and no screen.
 */
package com.bellelin.koc.utils

import android.app.Activity
import android.os.Bundle
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.commission.InviteActivity
import com.bellelin.koc.ui.login.LoginActivity
import com.bellelin.koc.ui.member.MemberActivity
import com.bellelin.koc.ui.team.TeamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class GatesTest : KocTestBase() {

    /**
     * Built on first use; JUnit makes a new test instance per test, so each test has its own host.
     */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * Null when the last call started no activity.
     */
    private fun next() = shadowOf(host).nextStartedActivity?.component?.className

    private fun logIn(vipGrade: Int) {
        SPUtils.user = UserBean(1001, null, vipGrade, false, "LIN001", false, null, null)
    }

    @Test
    fun loginGateSendsALoggedOutUserToLoginFirst() {
        host.jumpToActivity(TeamActivity::class.java, true, true)
        assertEquals(LoginActivity::class.java.name, next())
        host.jumpToActivity(InviteActivity::class.java, false)
        assertEquals(InviteActivity::class.java.name, next())
        logIn(0)
        // Logged in with the second flag false, the target itself opens and the bundle's extras
        // travel with it.
        host.jumpToActivity(TeamActivity::class.java, true, false, Bundle().apply { putInt("type", 2) })
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TeamActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("type", 0))
    }

    @Test
    fun vipGateOpensMembershipUnlessTheUserIsPermanent() {
        logIn(1)
        host.jumpToActivity(InviteActivity::class.java, true, true)
        assertEquals(MemberActivity::class.java.name, next())
        logIn(100)
        host.jumpToActivity(InviteActivity::class.java, true, true)
        // Grade 100 starts nothing and shows the permanent-member toast instead.
        assertNull(next())
        assertEquals("您已经是永久会员", ShadowToast.getTextOfLatestToast())
    }
}
