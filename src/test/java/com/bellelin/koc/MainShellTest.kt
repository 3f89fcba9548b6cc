/*
 * Starts MainActivity as user 1001 and checks that it loads that user into SPUtils and builds four
 * pages with the third tab hidden. It also checks that the bottom bar switches pages and that
 * exiting takes two back presses.
 */
package com.bellelin.koc

import android.view.KeyEvent
import androidx.viewpager2.widget.ViewPager2
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class MainShellTest : KocTestBase() {

    @Test
    fun loadsTheUserAndShowsFourPagesWithLiveHidden() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The user arrives from the backend on another thread, so the looper runs until it is
        // stored.
        waitUntil { SPUtils.user != null }
        assertEquals(1001, SPUtils.user!!.userId)
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)!!
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_main)!!
        assertEquals(4, pager.adapter!!.itemCount)
        // Index 2 is the live tab, which stays hidden.
        assertFalse(nav.menu.getItem(2).isVisible)
        nav.selectedItemId = R.id.navigation_mine
        waitUntil { pager.currentItem == 3 }

        // One back press only asks for a second.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }
}
