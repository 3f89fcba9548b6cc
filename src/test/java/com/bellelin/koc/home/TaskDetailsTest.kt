/*
 * Checks TaskDetailsActivity one task at a time. It covers the task's fields and lists, paged
 * shoot videos, the image toggle, favouriting against Backend.state and copying the goods link. It
 * also covers the refusals for a task without materials or without details, the image click
 * listener, and scrollByDistance. open fills the screen field and waits for the title. The v, text
 * and count helpers all read from that screen, and taps go through tap.
 */
package com.bellelin.koc.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.arch.model.bean.DetailsImageBean
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.adapter.DetailsImagesAdapter
import com.bellelin.koc.ui.home.TaskDetailsActivity
import com.bellelin.stub.server.Backend
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

class TaskDetailsTest : KocTestBase() {

    /**
     * lateinit, so every helper throws until open runs or a test assigns the screen itself.
     */
    private lateinit var screen: TaskDetailsActivity

    /** Opens a task's details as the home list does, with the "taskId" extra. */
    private fun open(taskId: Int) {
        val intent = Intent().putExtra("taskId", taskId)
        screen = Robolectric.buildActivity(TaskDetailsActivity::class.java, intent).setup().get()
        waitUntil { text(R.id.tv_task_title).isNotEmpty() }
    }

    /**
     * Generic so that callers pick the view type; the !! fails the test when the id is not in the
     * layout.
     */
    private fun <T : View> v(id: Int) = screen.findViewById<T>(id)!!
    private fun text(id: Int) = v<TextView>(id).text.toString()
    private fun count(id: Int) = v<RecyclerView>(id).adapter!!.itemCount

    /** A tap, after the half second (wall clock) the screen's click listener wants between taps. */
    private fun tap(id: Int) {
        Thread.sleep(510)
        v<View>(id).performClick()
    }

    @Test
    fun showsTheTaskPagesVideosTogglesFavouriteAndCopiesTheLink() {
        open(1)
        assertEquals("夏季清爽防晒喷雾", text(R.id.tv_task_title))
        assertEquals("报名赚钱", text(R.id.tv_to_application))
        assertEquals("报名视频数量0", text(R.id.tv_applicant_count))
        assertEquals(3, count(R.id.rv_images))
        assertEquals(2, count(R.id.rv_commission))
        // Materials and shoot videos load after the title, so they are awaited separately.
        waitUntil { count(R.id.rv_materials) == 5 && count(R.id.rv_shoot_videos) > 0 }
        // shoot videos: a page of 5, then the last 2
        assertEquals(5, count(R.id.rv_shoot_videos))
        v<SmartRefreshLayout>(R.id.srl_details).loadMore()
        waitUntil { count(R.id.rv_shoot_videos) == 7 }

        // The images start hidden. Each tap on tv_look_images flips their visibility and the
        // button's label.
        assertEquals(View.GONE, v<View>(R.id.rv_images).visibility)
        tap(R.id.tv_look_images)
        assertEquals(View.VISIBLE, v<View>(R.id.rv_images).visibility)
        assertEquals("收起", text(R.id.tv_look_images))
        tap(R.id.tv_look_images)
        assertEquals(View.GONE, v<View>(R.id.rv_images).visibility)

        tap(R.id.tv_collect_task)
        // The selected state follows the server's answer, so it is awaited before Backend.state is
        // checked for user 1001's favourite of task 1.
        waitUntil { v<View>(R.id.tv_collect_task).isSelected }
        assertTrue(Backend.state.favourites.any { it.userId == 1001 && it.taskId == 1 })
        tap(R.id.tv_collect_task)
        waitUntil { !v<View>(R.id.tv_collect_task).isSelected }
        assertFalse(Backend.state.favourites.any { it.userId == 1001 && it.taskId == 1 })

        tap(R.id.tv_copy_task_link_one)
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The first clipboard item must carry task 1's goods link.
        assertEquals("https://haohuo.example/goods/3580000001", clip.getItemAt(0).text.toString())
    }

    @Test
    fun downloadingMaterialsOfATaskWithoutAnyIsRefused() {
        open(3)
        // Task 3 has no materials, so the tap ends in a toast and no screen is started.
        tap(R.id.tv_to_download_materials)
        assertEquals("抱歉，还没有带货素材可供下载", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun tappingAnImageTellsTheRegisteredListener() {
        open(1)
        // -1 means no click has reached the listener yet.
        var tapped = -1
        val images = v<RecyclerView>(R.id.rv_images)
        (images.adapter as DetailsImagesAdapter).setOnItemClickListener(object : DetailsImagesAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: DetailsImageBean) { tapped = position }
        })
        // The images have to be shown before their holders exist. They are then laid out 8000 px
        // high so that position 1 is bound.
        tap(R.id.tv_look_images)
        images.measure(0, 0)
        images.layout(0, 0, 1080, 8000)
        images.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, tapped)
    }

    @Test
    fun theSampleEntryWithoutDetailsAsksToRetry() {
        // Task 99 is not on the server, so the details never load and only the not-found toast
        // appears.
        screen = Robolectric.buildActivity(TaskDetailsActivity::class.java, Intent().putExtra("taskId", 99)).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() == "任务不存在" }
        // With no details loaded, the sample entry answers with a retry toast instead of opening
        // anything.
        tap(R.id.tv_task_need_specimen)
        assertEquals("商品信息有误，请重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun scrollByDistanceScrollsByPixels() {
        // At xxhdpi one dp is 3 px. A target 600 px down that ends as scrollY 600 therefore shows
        // the distance is taken in pixels.
        open(1)
        val scroll = v<NestedScrollView>(R.id.nsv_details)
        val looper = shadowOf(Looper.getMainLooper())
        // One second of idling lets the loads and layout settle before the position is reset to
        // the top.
        looper.idleFor(Duration.ofSeconds(1))
        scroll.scrollTo(0, 0)
        val top = IntArray(2).also { scroll.getLocationOnScreen(it) }[1]
        // The argument is a screen y: the view's top plus 600, so the expected scroll is the 600
        // px below that top.
        screen.scrollByDistance(top + 600)
        // Robolectric draws no frames, so the scroll animation is stepped by hand
        repeat(10) { looper.idleFor(Duration.ofMillis(50)); scroll.computeScroll() }
        // Ten steps of 50 ms give the scroll animation half a second to finish.
        assertEquals(600, scroll.scrollY)
    }
}
