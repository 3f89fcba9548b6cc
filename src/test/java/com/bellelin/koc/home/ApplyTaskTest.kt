/*
 * Walks the application flow that starts from the apply button on TaskDetailsActivity. A first
 * application shows the task agreement before the account and video picker. After that comes a
 * pick of works, a sample-order step or a refusal, depending on the task and the account's fans.
 * Each step shows a new latest dialog, so dialogs are found by their title text. Outcomes are
 * checked in Backend.state and in the isFirstTaskAgreement flag of SPUtils, which gates the
 * agreement dialog.
 */
package com.bellelin.koc.home

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.ui.home.TaskDetailsActivity
import com.bellelin.stub.server.Backend
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ApplyTaskTest : KocTestBase() {

    /**
     * Returns null when the dialog has no view with that id, so callers can compare texts without
     * a crash.
     */
    private fun Dialog.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /** The dialog on top once its title reads [title]. */
    private fun dialogTitled(title: String): Dialog {
        // isShowing is checked because ShadowDialog can still report a dismissed dialog as the
        // latest one.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.text(R.id.tv_dialog_title) == title } == true }
        return latestDialog()
    }

    /**
     * Opens the task's details as the home list does, taps the apply button (after the half second
     * its click listener wants) and, once the bound Douyin account has loaded in the apply dialog,
     * ticks it and confirms.
     */
    private fun applyWithOwnAccount(taskId: Int, firstTime: Boolean = false): Dialog {
        val screen = Robolectric.buildActivity(TaskDetailsActivity::class.java, Intent().putExtra("taskId", taskId)).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_task_title)!!.text.isNotEmpty() }
        // A real sleep rather than looper idling, since the gap the click listener wants is
        // measured on the wall clock; 510 ms clears the half second with a small margin.
        Thread.sleep(510)
        screen.findViewById<View>(R.id.tv_to_application)!!.performClick()
        if (firstTime) dialogTitled("任务协议").click(R.id.tv_dialog_confirm)
        val apply = dialogTitled("选择报名视频")
        // a bound account that needs no new authorization
        assertEquals("确定", apply.text(R.id.tv_dialog_confirm))
        waitUntil { apply.text(R.id.tv_dy_nickname) == "小林的好物" }
        // Tapping the account block ticks it. Confirm is only pressed after that.
        apply.click(R.id.include_dy_info)
        apply.click(R.id.tv_dialog_confirm)
        return apply
    }

    @Test
    fun firstApplicationAgreesPicksOwnVideosAndIsRecorded() {
        val apply = applyWithOwnAccount(1, firstTime = true)
        // Agreeing once stores false under isFirstTaskAgreement, so later applications skip the
        // agreement dialog.
        assertFalse(SPUtils.getBooleanParams("isFirstTaskAgreement"))
        // fans and works meet the task's minimums: on to the works tab, a page of 5, then 2 more
        assertEquals(1, apply.findViewById<TabLayout>(R.id.tl_dialog_tabs)!!.selectedTabPosition)
        val videos = apply.findViewById<RecyclerView>(R.id.rv_dialog_videos)!!
        waitUntil { videos.adapter!!.itemCount == 5 }
        apply.findViewById<SmartRefreshLayout>(R.id.srl_dialog_videos)!!.loadMore()
        waitUntil { videos.adapter!!.itemCount == 7 }
        // The dialog's list is measured and laid out by hand at 8000 px high, so all 7 rows get
        // holders, including position 6.
        videos.measure(0, 0)
        videos.layout(0, 0, 1080, 8000)
        videos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        videos.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        apply.click(R.id.tv_dialog_confirm)

        dialogTitled("报名已提交，待审核")
        // Only the two tapped works, the first and the seventh, are recorded for user 1001 on task
        // 1, in the order they were tapped.
        assertEquals(listOf("7300000001", "7300000007"),
            Backend.state.applicantVideos.filter { it.userId == 1001 && it.taskId == 1 }.map { it.itemId })
    }

    @Test
    fun aTaskNeedingASampleTakesTheSampleOrderNumber() {
        // Setting the flag in advance makes the video picker the first dialog that appears.
        SPUtils.setBooleanParams("isFirstTaskAgreement", false)
        applyWithOwnAccount(3)
        // Task 3 needs a sample, so the sample purchase agreement follows the apply dialog.
        val sample = dialogTitled("样品购买协议")
        // The hint button drives the steps. The first tap turns the dialog to its buy-first page,
        // the second shows 确定 on it, and the third submits the order number entered in between.
        sample.click(R.id.tv_dialog_hint)
        assertEquals("先买样品后带货", sample.text(R.id.tv_dialog_title))
        sample.click(R.id.tv_dialog_hint)
        assertEquals("确定", sample.text(R.id.tv_dialog_hint))
        sample.findViewById<EditText>(R.id.et_dialog_order)!!.setText("4880000000000003")
        sample.click(R.id.tv_dialog_hint)
        // the order is recorded and the dialog turns to its logistics
        waitUntil { sample.text(R.id.tv_dialog_specimen_name) == "有机坚果礼盒（会员专享）" }
        assertTrue(Backend.state.specimenOrders.any { it.userId == 1001 && it.taskId == 3 && it.tradeId == "4880000000000003" })
    }

    @Test
    fun tooFewFansShowsTheTasksMinimumsAndRecordsNothing() {
        SPUtils.setBooleanParams("isFirstTaskAgreement", false)
        // Lowering the account's fans to 100 puts it under the minimum of 1000 that the result
        // text names.
        Backend.state.dyAccounts.first { it.openId == "dy_1001" }.fanCount = 100
        applyWithOwnAccount(1)
        val result = dialogTitled("抖音账号资格")
        assertTrue(result.text(R.id.tv_dialog_content)!!.contains("粉丝数小于1000"))
        // No applicant video from any user may be recorded for task 1.
        assertTrue(Backend.state.applicantVideos.none { it.taskId == 1 })
    }

    @Test
    fun confirmingTheAccountBeforeItsInfoHasLoadedDoesNotCrash() {
        SPUtils.setBooleanParams("isFirstTaskAgreement", false)
        val screen = Robolectric.buildActivity(TaskDetailsActivity::class.java, Intent().putExtra("taskId", 1)).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_task_title)!!.text.isNotEmpty() }
        Thread.sleep(510)
        screen.findViewById<View>(R.id.tv_to_application)!!.performClick()
        // one message at a time, so the dialog's own requests have not yet run when it shows
        val looper = shadowOf(Looper.getMainLooper())
        // Running one task at a time stops the moment the dialog shows, which leaves its own
        // requests still queued. Sleeping while idle lets work on other threads post back. The
        // 10-second bound ends the loop even if no dialog ever comes.
        val end = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        val apply = latestDialog()
        // The account and confirm are tapped before any account info has arrived. The test passes
        // if this ends in the eligibility dialog rather than a crash.
        apply.findViewById<View>(R.id.include_dy_info)!!.performClick()
        apply.findViewById<View>(R.id.tv_dialog_confirm)!!.performClick()
        dialogTitled("抖音账号资格")
    }
}
