package com.bellelin.koc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.koc.ui.home.HomeFragment
import com.bellelin.koc.ui.main.MainActivity
import com.bellelin.koc.ui.splash.SplashActivity
import com.bellelin.stub.server.Backend
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The README's start (not one of the tests): runs the app from its launcher against the backend
 * stand-in, agrees to the privacy terms as a user would, and prints what each screen shows.
 */
class AppStart : KocTestBase() {

    @Test
    fun start() {
        Backend.state.currentUserId = 0 // a first run: nobody has logged in
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = latestDialog()
        show("Splash, privacy dialog", dialog.window!!.decorView)
        dialog.click(R.id.tv_dialog_confirm)
        var next: Intent? = null
        waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tasks = main.findViewById<RecyclerView>(R.id.rv_tasks)!!
        waitUntil { (tasks.adapter?.itemCount ?: 0) > 0 }
        show("MainActivity, home tab", main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView())
        show("MainActivity, tabs", main.findViewById(R.id.nav_main)!!)
    }

    private fun show(title: String, root: View) {
        println("== $title")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
