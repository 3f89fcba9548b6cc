/*
 * Checks SettingActivity's rows by position: 0 version, 1 cache size with clearing, 2 and 3
 * document pages, 4 about, 5 deregister dialog, 6 log out. open runs before each test: it stores a
 * local user, writes a 2048-byte cache file and builds the screen. row scrolls a position into
 * view and waits for its holder, desc reads the row's second child as text, and opened clicks a
 * row and returns the intent it started.
 */
package com.bellelin.koc.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocApp
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.ui.mine.AboutActivity
import com.bellelin.koc.ui.mine.HtmlActivity
import com.bellelin.koc.ui.mine.SettingActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsTest : KocTestBase() {

    private lateinit var settings: SettingActivity

    @Before
    fun open() {
        SPUtils.user = UserBean(1001, null, 0, false, "LIN001", false, null, null)
        // 2048 bytes is 2.00KB, the size desc(1) must show before the cache is cleared.
        File(KocApp.mContext.cacheDir, "page.bin").writeBytes(ByteArray(2048))
        settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    private fun row(i: Int): View {
        val rv = settings.mBinding.recyclerView
        rv.scrollToPosition(i)
        // Rows off screen have no view holder until they are scrolled into view and laid out.
        waitUntil { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Expects each row to be a ViewGroup whose child at index 1 is the description TextView; any
     * other row layout fails with a ClassCastException.
     */
    private fun desc(i: Int) = ((row(i) as ViewGroup).getChildAt(1) as TextView).text.toString()

    private fun opened(i: Int): Intent {
        row(i).performClick()
        return shadowOf(settings).nextStartedActivity
    }

    @Test
    fun showsVersionClearsCacheAndOpensTheDocumentAndAboutPages() {
        assertEquals("1.0", desc(0))
        assertEquals("2.00KB", desc(1))
        row(1).performClick()
        // The cleared size does not show at once, so the row is polled until it reads 0.00KB.
        waitUntil { desc(1) == "0.00KB" }

        val agreement = opened(2)
        assertEquals(HtmlActivity::class.java.name, agreement.component!!.className)
        // The document address is passed in the courseType extra.
        assertEquals("https://www.company.example/docs/doc_100.html", agreement.getStringExtra("courseType"))
        assertEquals("https://www.company.example/docs/doc_101.html", opened(3).getStringExtra("courseType"))
        assertEquals(AboutActivity::class.java.name, opened(4).component!!.className)

        val html = Robolectric.buildActivity(HtmlActivity::class.java, agreement).setup().get()
        val web = html.findViewById<WebView>(R.id.wv_course)!!
        // The WebView loads the address from the extra unchanged.
        assertEquals(agreement.getStringExtra("courseType"), shadowOf(web).lastLoadedUrl)
        assertEquals("用户协议", html.mBinding.titleInclude.contentView.text.toString())
        // The about screen is only built, to check that it starts without error.
        Robolectric.buildActivity(AboutActivity::class.java).setup()
    }

    @Test
    fun closingTheDeregisterDialogKeepsTheUserAndConfirmingLogsOut() {
        row(5).performClick()
        // Closing the dialog with the cancel icon keeps the user.
        latestDialog().click(R.id.iv_logout_cancel)
        assertNotNull(SPUtils.user)
        row(5).performClick()
        // A second open of the dialog, confirmed this time, clears the user and closes settings.
        latestDialog().click(R.id.tv_logout_confirm)
        assertNull(SPUtils.user)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun logOutClearsTheUser() {
        // Log out needs no confirmation: one click clears the user and finishes the screen.
        row(6).performClick()
        assertNull(SPUtils.user)
        assertTrue(settings.isFinishing)
    }
}
