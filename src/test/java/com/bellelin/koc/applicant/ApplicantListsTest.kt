/*
 * Covers the lists ApplicantListActivity shows for each "type" extra: 0 for applied tasks, 1 for
 * favourites and 2 for sample orders, always for user 1001, who is logged in before every test.
 * Each test builds the list, waits for rows loaded from Backend.state, taps the first row with
 * tapFirst and follows the intent it returns into the next screen, checking the texts that screen
 * shows. The favourites tests change Backend.state before loading or refreshing, so the list
 * either grows or falls back to its empty hint.
 */
package com.bellelin.koc.applicant

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocApp
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.home.pull
import com.bellelin.koc.ui.applicant.ApplicantListActivity
import com.bellelin.koc.ui.applicant.ApplicantVideoDetailsActivity
import com.bellelin.koc.ui.applicant.ApplicantVideosActivity
import com.bellelin.koc.ui.home.TaskDetailsActivity
import com.bellelin.koc.ui.specimen.SpecimenLogisticsActivity
import com.bellelin.stub.server.Backend
import com.bellelin.stub.server.Favourite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ApplicantListsTest : KocTestBase() {

    @Before
    fun logIn() {
        // User id 1001 is the id the Favourite added in favouritesRefreshAndOpenTheTask is keyed
        // to, so the refreshed list picks it up.
        SPUtils.user = UserBean(1001, null, 0, false, "LIN001", false, null, null)
    }

    private fun list(type: Int): ApplicantListActivity {
        // The extra "type" picks which list the screen loads; KocApp.mContext only supplies a
        // context for the explicit intent.
        val intent = Intent(KocApp.mContext, ApplicantListActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(ApplicantListActivity::class.java, intent).setup().get()
    }

    /** Waits for [count] rows, taps the first and returns the screen it opens. */
    private fun tapFirst(act: android.app.Activity, rv: RecyclerView, count: Int): Intent {
        // Both conditions are needed: the adapter can hold the rows before the RecyclerView has
        // laid them out, and findViewHolderForAdapterPosition returns null until then.
        waitUntil { rv.adapter?.itemCount == count && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Returns the intent the click started and removes it from the shadow's queue; it is null
        // if the row started nothing.
        return shadowOf(act).nextStartedActivity
    }

    @Test
    fun appliedTaskOpensItsVideosAndAVideosDetails() {
        val applied = list(0)
        val videosIntent = tapFirst(applied, applied.mBinding.recordsList, 1)
        assertEquals(ApplicantVideosActivity::class.java.name, videosIntent.component!!.className)
        // The tapped application belongs to task 4, and its id is passed on as the "taskId" extra.
        assertEquals(4, videosIntent.getIntExtra("taskId", 0))

        val videos = Robolectric.buildActivity(ApplicantVideosActivity::class.java, videosIntent).setup().get()
        val detailsIntent = tapFirst(videos, videos.mBinding.applicantVideosView, 1)
        assertEquals("报名视频数量1", videos.mBinding.applicantNumView.text.toString())
        val details = Robolectric.buildActivity(ApplicantVideoDetailsActivity::class.java, detailsIntent).setup().get()
        // The button text is only filled in once the details have loaded, so the wait watches for
        // it to become non-empty.
        waitUntil { details.mBinding.submitButton.text.isNotEmpty() }
        assertEquals("15天后发放奖金", details.mBinding.submitButton.text.toString())
    }

    @Test
    fun favouritesRefreshAndOpenTheTask() {
        val favourites = list(1)
        waitUntil { favourites.mBinding.recordsList.adapter?.itemCount == 1 }
        assertEquals(View.GONE, favourites.mBinding.includeEmpty.container.visibility)
        // A second favourite for user 1001 is added on the server after the first load, so the
        // list only reaches 2 rows if the pull really reloads.
        Backend.state.favourites.add(Favourite(1001, 1))
        favourites.mBinding.refreshLayout.pull()
        val next = tapFirst(favourites, favourites.mBinding.recordsList, 2)
        assertEquals(TaskDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("taskId", 0))
    }

    @Test
    fun sampleOrderShowsItsLogisticsRoute() {
        val orders = list(2)
        val next = tapFirst(orders, orders.mBinding.recordsList, 1)
        assertEquals(SpecimenLogisticsActivity::class.java.name, next.component!!.className)
        val route = Robolectric.buildActivity(SpecimenLogisticsActivity::class.java, next).setup().get()
        val status = route.findViewById<TextView>(R.id.tv_specimen_status)!!
        waitUntil { status.text.isNotEmpty() }
        assertEquals("已签收，签收人：本人", status.text.toString())
        assertTrue(route.findViewById<TextView>(R.id.tv_specimen_logistics)!!.text.contains("快件已揽收"))
    }

    @Test
    fun emptyListShowsTheEmptyHint() {
        // Clearing every favourite before the screen is built makes its first load empty.
        Backend.state.favourites.clear()
        val favourites = list(1)
        // The hint is taken by position, as the second child of the empty-state container.
        val hint = favourites.mBinding.includeEmpty.container.getChildAt(1) as TextView
        // Waiting on the view model's result as well ties the checks to a finished load, not to
        // the layout as it stands before any request.
        waitUntil { favourites.mViewModel.result.value != null && hint.text.isNotEmpty() }
        assertEquals("您还没有任何收藏哦", hint.text.toString())
        assertEquals(View.VISIBLE, favourites.mBinding.includeEmpty.container.visibility)
        assertEquals(0, favourites.mBinding.recordsList.adapter!!.itemCount)
    }
}
