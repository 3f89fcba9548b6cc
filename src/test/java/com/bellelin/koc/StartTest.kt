/*
 * Drives the splash screen's first-run privacy prompt under Robolectric. Agreeing must start
 * MainActivity and clear the first-run flag in SPUtils. Disagreeing leads through a second dialog
 * and back to a fresh prompt, with no activity started and the flag still set.
 */
package com.bellelin.koc

import android.content.Intent
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.ui.main.MainActivity
import com.bellelin.koc.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : KocTestBase() {

    @Test
    fun firstRunAgreeingToPrivacyOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        latestDialog().click(R.id.tv_dialog_confirm)
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the one found inside the wait is
        // kept in next; reading it again after the wait would give null.
        waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertFalse(SPUtils.isFirst())
    }

    @Test
    fun disagreeingAsksAgainAndNeverOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val privacy = latestDialog()
        privacy.click(R.id.tv_dialog_dismiss)
        val out = latestDialog()
        assertNotSame(privacy, out)
        out.click(R.id.tv_dialog_confirm)
        assertNotSame(out, latestDialog())
        assertTrue(latestDialog().isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(SPUtils.isFirst())
    }
}
