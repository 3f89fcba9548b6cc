/*
 * Tests the task list in HomeFragment, hosted either in MainActivity or in TaskListActivity. It
 * covers loading and refresh from Backend.state, opening a task, tabs that filter, categories that
 * sort, a recreated host, and the redirect to login. The fragment is kept in home, and every
 * helper reads its views through it, so openHome or a direct assignment must come first. The
 * RecyclerViews are measured and laid out by hand before their holders are fetched, so rows beyond
 * the default screen get bound.
 */
package com.bellelin.koc.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.adapter.HomeTasksListAdapter
import com.bellelin.koc.ui.home.HomeFragment
import com.bellelin.koc.ui.home.TaskDetailsActivity
import com.bellelin.koc.ui.home.TaskListActivity
import com.bellelin.koc.ui.login.LoginActivity
import com.bellelin.koc.ui.main.MainActivity
import com.bellelin.stub.server.Backend
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeTest : KocTestBase() {

    /**
     * Set by openHome, or assigned directly in a test. view, row, tasks and titles all throw until
     * it is set.
     */
    private lateinit var home: HomeFragment

    /** The Home tab of the main screen, once the user and the tasks have loaded. */
    private fun openHome(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The user is awaited along with the tasks, so clicks later in the test are made as a
        // logged-in user.
        waitUntil { SPUtils.user != null && tasks().itemCount > 0 }
        return main
    }

    private fun view(id: Int) = home.requireView().findViewById<View>(id)!!

    /** The row shown for task [i] of the list, laid out first. */
    private fun row(i: Int) = (view(R.id.rv_tasks) as RecyclerView)
        .run { measure(0, 0); layout(0, 0, 1080, 4000); findViewHolderForAdapterPosition(i)!!.itemView }

    private fun tasks() = view(R.id.rv_tasks).let { (it as RecyclerView).adapter as HomeTasksListAdapter }

    /**
     * Reads titles from the adapter's data rather than from rows, so it reflects filtering and
     * sorting without any layout.
     */
    private fun titles() = tasks().list!!.map { it.title }

    @Test
    fun tasksLoadRefreshAndOpenDetails() {
        val main = openHome()
        // newest first, as the stand-in answers
        assertEquals(listOf("有机坚果礼盒（会员专享）", "降噪蓝牙耳机（会员专享）", "夏季清爽防晒喷雾", "316不锈钢保温杯"), titles())
        assertEquals("有机坚果礼盒（会员专享）", row(0).findViewById<TextView>(R.id.tv_task_title)!!.text.toString())

        // Removing task 3 on the server and pulling to refresh must shrink the list from 4 rows to
        // 3. The first row is then task 2.
        Backend.state.tasks.removeIf { it.id == 3 }
        (view(R.id.srl_tasks) as SmartRefreshLayout).pull()
        waitUntil { tasks().itemCount == 3 }

        row(0).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(TaskDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("taskId", 0))
    }

    @Test
    fun tabsFilterAndCategoriesSort() {
        openHome()
        val tabs = view(R.id.tl_tasks_category) as TabLayout
        // Tab 1 keeps the two VIP tasks, tab 2 keeps one task and tab 3 keeps three. Tab 0 brings
        // back all four.
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("有机坚果礼盒（会员专享）", "降噪蓝牙耳机（会员专享）"), titles())
        tabs.getTabAt(2)!!.select()
        assertEquals(listOf("316不锈钢保温杯"), titles())
        tabs.getTabAt(3)!!.select()
        assertEquals(3, titles().size)
        tabs.getTabAt(0)!!.select()

        val categories = view(R.id.rv_tasks_subcategory) as RecyclerView
        categories.measure(0, 0); categories.layout(0, 0, 1080, 200)
        fun clickCategory(i: Int) = categories.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // shoot fee, high to low
        clickCategory(0)
        // In load order the shoot bonuses are 0, 8000, 3000 and 0, and one click sorts them to
        // 8000, 3000, 0, 0.
        assertEquals(listOf(8000, 3000, 0, 0), tasks().list!!.map { it.shootBonus })
        // again: low to high
        clickCategory(0)
        assertEquals(listOf(0, 0, 3000, 8000), tasks().list!!.map { it.shootBonus })
        // a third time: back to newest first
        clickCategory(0)
        // The third click restores the load order 0, 8000, 3000, 0, so the category cycles through
        // high-to-low, low-to-high and off.
        assertEquals(listOf(0, 8000, 3000, 0), tasks().list!!.map { it.shootBonus })
        // commission, high to low, within the VIP tab
        tabs.getTabAt(1)!!.select()
        clickCategory(1)
        // Only the two VIP tasks are left to sort, so 4975 comes before 3870.
        assertEquals(listOf(4975, 3870), tasks().list!!.map { it.commissionFee })
    }

    @Test
    fun aCategoryClickedAgainAfterATabSwitchSorts() {
        openHome()
        val categories = view(R.id.rv_tasks_subcategory) as RecyclerView
        categories.measure(0, 0); categories.layout(0, 0, 1080, 200)
        categories.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the tab switch clears the category; a click on it sorts the VIP tab, shoot fee high to low
        (view(R.id.tl_tasks_category) as TabLayout).getTabAt(1)!!.select()
        categories.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // If the category had kept its state across the tab switch, this click would count as the
        // second one and sort low to high, giving 0, 8000.
        assertEquals(listOf(8000, 0), tasks().list!!.map { it.shootBonus })
    }

    @Test
    fun taskListRecreatedShowsOneList() {
        // recreate() rebuilds the activity. The count below must be 1, meaning the restored
        // fragment was not joined by a second one.
        val list = Robolectric.buildActivity(TaskListActivity::class.java).setup().recreate()
        // Idling lets pending fragment transactions commit before the fragments are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, list.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().size)
    }

    @Test
    fun loggedOutUserOpeningATaskIsSentToLogin() {
        val list = Robolectric.buildActivity(TaskListActivity::class.java).setup().get()
        home = list.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Unlike openHome, this never waits for a user before the click on row 0.
        waitUntil { tasks().itemCount == 4 }
        row(0).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }
}
