package com.bellelin.koc

import android.app.Dialog
import android.os.Looper
import android.view.View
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
    fun resetBackend() = Backend.reset()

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
