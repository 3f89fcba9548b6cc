/*
 * Tests TaskMaterialsActivity as it is reached from a task's details. It covers the image and
 * video grids, the preview pager, copying the material text, and downloading the selected items
 * into the root folder of MyFileUtils once storage is granted. It also covers a failed download
 * and a tap with nothing selected. openMaterials logs in user 1001, opens task 1's details and
 * follows the intent started by the download-materials button, leaving the new screen in screen.
 * Downloads are checked by listing the files in the root folder.
 */
package com.bellelin.koc.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.utils.MyFileUtils
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocTestBase
import com.bellelin.koc.R
import com.bellelin.koc.ui.home.MaterialsBrowseActivity
import com.bellelin.koc.ui.home.TaskDetailsActivity
import com.bellelin.koc.ui.home.TaskMaterialsActivity
import com.bellelin.stub.server.Backend
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.WaitDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

class TaskMaterialsTest : KocTestBase() {

    /**
     * The two storage permissions the screen is expected to request, in this order. Some tests
     * grant them in advance so that no request is made.
     */
    private val storage = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

    private lateinit var screen: TaskMaterialsActivity

    /** From a logged-in user's task details, the download-materials button opens this screen. */
    private fun openMaterials() {
        // Only userId is given in the JSON; Gson leaves the other fields of UserBean unset.
        SPUtils.user = Gson().fromJson("{\"userId\":1001}", UserBean::class.java)
        val details = Robolectric.buildActivity(TaskDetailsActivity::class.java, Intent().putExtra("taskId", 1)).setup().get()
        // The button is tapped only after all 5 materials are listed, and after the half-second
        // gap the details click listener wants.
        waitUntil { details.findViewById<RecyclerView>(R.id.rv_materials)!!.adapter!!.itemCount == 5 }
        Thread.sleep(510)
        details.findViewById<View>(R.id.tv_to_download_materials)!!.performClick()
        screen = Robolectric.buildActivity(TaskMaterialsActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // Task 1's 5 materials split into 3 images and 2 videos.
        waitUntil { grid(R.id.rv_material_images).adapter!!.itemCount == 3 && grid(R.id.rv_material_videos).adapter!!.itemCount == 2 }
    }

    /**
     * Each call lays the grid out at 1080x2000, so its holders are bound before one is fetched.
     */
    private fun grid(id: Int) = screen.findViewById<RecyclerView>(id)!!.apply { measure(0, 0); layout(0, 0, 1080, 2000) }

    private fun item(id: Int, position: Int) = grid(id).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Lists the file names in the root folder. The result is empty when the folder is missing,
     * since listFiles then returns null.
     */
    private fun downloads() = File(MyFileUtils.getRootFolder()!!).listFiles().orEmpty().map { it.name }

    @Test
    fun gridsPreviewCopyAndDownloadTheSelected() {
        openMaterials()
        // an image opens the preview pager (images, then videos) on an image page
        item(R.id.rv_material_images, 1).performClick()
        val browse = Robolectric.buildActivity(MaterialsBrowseActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val pager = browse.findViewById<ViewPager2>(R.id.vp_materials)!!
        // The pager holds all 5 materials, images first, and opens on item 1, the image that was
        // tapped. An image page has no video player.
        waitUntil { pager.adapter!!.itemCount == 5 && pager.findViewById<View>(R.id.iv_item_cover) != null }
        assertEquals(1, pager.currentItem)
        assertEquals(null, pager.findViewById<View>(R.id.video_player))

        screen.findViewById<View>(R.id.tv_copy_material_text)!!.performClick()
        assertEquals("内容已复制到剪贴板", ShadowToast.getTextOfLatestToast())
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("materialText", clip.description.label)

        // One image, at position 0, and one video, at position 1, are ticked, so one .jpg and one
        // .mp4 are expected.
        item(R.id.rv_material_images, 0).findViewById<View>(R.id.iv_item_select)!!.performClick()
        item(R.id.rv_material_videos, 1).findViewById<View>(R.id.iv_item_select)!!.performClick()
        screen.findViewById<View>(R.id.tv_download_materials)!!.performClick()
        // the system asks for storage; the user allows it
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(storage.toList(), request.requestedPermissions.toList())
        // Robolectric denies permissions until they are granted, so they are granted before the
        // result is delivered; INTERNET is granted as well.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.INTERNET", *storage)
        File(MyFileUtils.getRootFolder()!!).mkdirs()
        // The folder is given 1000 blocks, all free and available, through ShadowStatFs, so any
        // free-space check on it finds room.
        ShadowStatFs.registerStats(MyFileUtils.getRootFolder()!!, 1000, 1000, 1000)
        // The grant is delivered by calling onRequestPermissionsResult directly, since Robolectric
        // shows no permission prompt.
        screen.onRequestPermissionsResult(request.requestCode, storage, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        waitUntil(30_000) { downloads().size == 2 }
        assertTrue(downloads().any { it.endsWith(".jpg") } && downloads().any { it.endsWith(".mp4") })
    }

    @Test
    fun aFailedDownloadEndsTheWaitWithAnError() {
        // Granting before the screen opens lets the download start without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.INTERNET", *storage)
        openMaterials()
        File(MyFileUtils.getRootFolder()!!).mkdirs()
        ShadowStatFs.registerStats(MyFileUtils.getRootFolder()!!, 1000, 1000, 1000)
        // the material's file is gone from the server
        Backend.state.materials.clear()
        // The materials were cleared only after the grids loaded, so the ticked row is still on
        // screen while the server no longer has its file.
        item(R.id.rv_material_images, 0).findViewById<View>(R.id.iv_item_select)!!.performClick()
        screen.findViewById<View>(R.id.tv_download_materials)!!.performClick()
        // Checked right after the tap: the wait dialog shows at once while the download runs.
        assertEquals("正在下载素材资源...", WaitDialog.getMessage().toString())
        // the wait dialog turns into the error tip
        waitUntil { WaitDialog.getMessage().toString() == "素材下载失败" }
    }

    @Test
    fun downloadingWithNothingSelectedAsksForASelection() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.INTERNET", *storage)
        openMaterials()
        // With nothing ticked the tap only shows a toast, and no file is written.
        screen.findViewById<View>(R.id.tv_download_materials)!!.performClick()
        assertEquals("请选择要下载的素材", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), downloads())
    }
}
