package com.bellelin.koc

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import com.bellelin.arch.utils.SPUtils
import com.bellelin.stub.server.Backend
import java.time.Duration
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the app in Robolectric against the backend stand-in, which starts once and is reset
 * before each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class KocTestBase {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("koc.baseUrl", Backend.start())
        }
    }

    @Before
    fun reset() {
        Backend.reset()
        // The stand-in starts with nobody signed in; the tests start as user 1001.
        Backend.state.currentUserId = 1001
        // A new app process starts with no user, but this singleton outlives Robolectric's app, and
        // a post that the last test's looper dropped would hold back every later post.
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }.set(SPUtils.userLive, notSet)
        SPUtils.userLive.value = null
    }

    /**
     * Lets the main looper run, its clock going on, until [done] holds: the backend answers on
     * OkHttp's threads.
     */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun Dialog.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
