/*
 * Drives the live-streaming screens end to end under Robolectric against the in-process Backend
 * stub. The first test starts MainActivity, waits for a stored user and checks the live category
 * tabs. It then follows clicks from the alliance list to one alliance's details and on to a room's
 * goods. The second test checks that the join form rejects a ten-digit phone and records a join
 * once eleven digits are given. Screens are chained with follow, which reads the intent the
 * previous activity started and builds the next activity from it, so each click must happen before
 * the next screen is built.
 */
package com.bellelin.koc.live

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.ui.live.AlliancesApplyActivity
import com.bellelin.koc.ui.live.AlliancesDetailsActivity
import com.bellelin.koc.ui.live.AlliancesListActivity
import com.bellelin.koc.ui.live.LiveDetailsActivity
import com.bellelin.koc.ui.live.LiveFragment
import com.bellelin.koc.ui.live.LiveListFragment
import com.bellelin.koc.ui.main.MainActivity
import com.bellelin.arch.utils.SPUtils
import com.bellelin.stub.server.Backend
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Gives the activities a fixed screen size in dp, so how many list rows get laid out, and so which
 * positions shown can find, does not depend on the default device.
 */
@Config(qualifiers = "w411dp-h891dp")
class LiveTest : KocTestBase() {

    /**
     * Returns a row view only for a position the RecyclerView has laid out;
     * findViewHolderForAdapterPosition yields null otherwise, and the waits below rely on that to
     * keep polling until data arrives.
     */
    private fun RecyclerView.shown(pos: Int) = findViewHolderForAdapterPosition(pos)?.itemView

    /**
     * Null while the row is not laid out or has no tv_live_title, so comparing it to a room name
     * inside waitUntil simply keeps polling.
     */
    private fun RecyclerView.title(pos: Int) = shown(pos)?.findViewById<TextView>(R.id.tv_live_title)?.text?.toString()

    /** Clicks [click] on [from] and starts the activity it asked for. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>, click: () -> Unit): T {
        click()
        // nextStartedActivity pops the oldest intent the shadow recorded; if the click started
        // nothing it is null and the assignment to a non-null Intent fails here.
        val next: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        // The activity is built from the captured intent, so its extras, such as which alliance or
        // room was tapped, reach the new screen.
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    @Test
    fun showsRoomsPerCategoryAndAnAlliancesRoomsWithTheirGoods() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The live fragment's tabs are only read once a user has been stored.
        waitUntil { SPUtils.user != null }
        val live = main.supportFragmentManager.fragments.filterIsInstance<LiveFragment>().single()
        val tabs = live.requireView().findViewById<TabLayout>(R.id.tl_live)!!
        // Three category tabs must have arrived before one is checked by its title at index 1.
        waitUntil { tabs.tabCount == 3 }
        assertEquals("数码家电", tabs.getTabAt(1)!!.text)
        // each category page lists its own rooms
        listOf(0 to "美妆晚八点", 1 to "数码好物馆").forEach { (tab, room) ->
            tabs.getTabAt(tab)!!.select()
            // More than one LiveListFragment may be attached at a time, so the wait passes when
            // any of them lists the expected room in row 0.
            waitUntil {
                live.childFragmentManager.fragments.filterIsInstance<LiveListFragment>().any {
                    it.view?.findViewById<RecyclerView>(R.id.rv_live)?.title(0) == room
                }
            }
        }

        // alliance list -> details with its rooms -> room details with goods
        val list = follow(main, AlliancesListActivity::class.java) {
            // The tv_operation view on the live fragment is what opens the alliance list.
            live.requireView().findViewById<TextView>(R.id.tv_operation)!!.performClick()
        }
        val alliances = list.findViewById<RecyclerView>(R.id.rv_alliances)!!
        // Waiting for row 1 rather than row 0 ensures at least two alliances are laid out before
        // row 0 is tapped.
        waitUntil { alliances.shown(1) != null }
        val details = follow(list, AlliancesDetailsActivity::class.java) { alliances.shown(0)!!.performClick() }
        val rooms = details.findViewById<RecyclerView>(R.id.rv_lives)!!
        // Both the count and the order are checked: the first alliance holds exactly these two
        // rooms, in this order.
        waitUntil { rooms.adapter!!.itemCount == 2 && listOf(rooms.title(0), rooms.title(1)) == listOf("美妆晚八点", "数码好物馆") }
        assertEquals("星河直播联盟", details.findViewById<TextView>(R.id.tv_alliance_title)!!.text.toString())
        val room = follow(details, LiveDetailsActivity::class.java) { rooms.shown(0)!!.performClick() }
        val goods = room.findViewById<RecyclerView>(R.id.rv_live_goods)!!
        // The room screen's goods list must hold two items, with this title in the first row.
        waitUntil {
            goods.adapter!!.itemCount == 2 &&
                goods.shown(0)?.findViewById<TextView>(R.id.tv_goods_title)?.text.toString() == "夏季清爽防晒喷雾"
        }
        assertEquals("美妆晚八点", room.findViewById<TextView>(R.id.tv_live_name)!!.text.toString())
    }

    @Test
    fun applyingToJoinNeedsAnElevenDigitPhone() {
        val apply = Robolectric.buildActivity(AlliancesApplyActivity::class.java).setup().get()
        apply.findViewById<EditText>(R.id.et_alliance_name)!!.setText("王小明")
        val phone = apply.findViewById<EditText>(R.id.et_alliance_phone)!!
        val submit = apply.findViewById<TextView>(R.id.tv_submit_alliance)!!
        phone.setText("1381234567")
        submit.performClick()
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast())
        // The rejected submit never reached the backend, so no join was recorded.
        assertTrue(Backend.state.joins.isEmpty())

        phone.setText("13812345678")
        submit.performClick()
        // The valid submit finishes asynchronously, so the success toast is awaited before the
        // stored join is read.
        waitUntil { ShadowToast.getTextOfLatestToast() == "报名成功" }
        val join = Backend.state.joins.single()
        // Pairs compare both fields at once: name and phone must be stored exactly as typed.
        assertEquals("王小明" to "13812345678", join.realName to join.phone)
    }
}
