/*
 * Shows a task's image and video materials in two grids, lets the user select some, and downloads
 * the selected ones as one group into the folder given by MyFileUtils.getRootFolder. Data arrives
 * two ways: a view model fetch for the task id taken from the intent extras, and a sticky bus
 * event; both refill both adapters. Tapping an item either toggles its selection or posts the
 * combined image-then-video list to the bus and opens the browse screen at the matching index. The
 * download button builds a storage permission request, runs debug-only manifest and SDK checks
 * that throw on misconfiguration, then requests or grants the permissions; the grant callback
 * collects the selected URLs and starts the download. The adapters are assigned in initView, so
 * the observers set up in initData depend on initView having run.
 */
package com.bellelin.koc.ui.home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadGroupTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask
import com.bellelin.arch.model.bean.ImagesMaterialsBean
import com.bellelin.arch.model.bean.TasksMaterialsBean
import com.bellelin.arch.utils.MyFileUtils
import com.bellelin.arch.utils.loge
import com.bellelin.koc.KocApp
import com.bellelin.koc.R
import com.bellelin.koc.adapter.MaterialsGridAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.utils.copyContent
import com.bellelin.koc.utils.hideWaitDialog
import com.bellelin.koc.utils.isAppInstalled
import com.bellelin.koc.utils.jumpToActivity
import com.bellelin.koc.utils.launchApp
import com.bellelin.koc.utils.showErrorDialog
import com.bellelin.koc.utils.showSuccessDialog
import com.bellelin.koc.utils.showWaitDialog

import app.databinding.ListTabBaseBinding

import com.jeremyliao.liveeventbus.LiveEventBus
import permission.DefaultPermissionRequester
import permission.PermissionCallback
import permission.PermissionConstants
import permission.PermissionHelper
import permission.PermissionRequesterHolder
import permission.PermissionUtils

import java.io.File
import java.io.IOException

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Screen class that also serves as the download-group listener; it registers itself with Aria in
 * initView, and only the cancel, fail and complete callbacks below contain code.
 */
class TaskMaterialsActivity : BaseActivity<TaskMaterialsViewModel, ListTabBaseBinding>(),
    DownloadGroupTaskListener {

    /**
     * Task id from the intent extras; -1 means no id was passed, and then initData makes no fetch.
     */
    private var mTaskId = -1
    /**
     * Fetched from the system on the first copy click and reused for later clicks.
     */
    private var clipManager: ClipboardManager? = null
    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException, so
     * initData's observers rely on initView having run first.
     */
    lateinit var imagesAdapter:MaterialsGridAdapter
    /**
     * Same lifecycle as imagesAdapter; its list holds the video entries, which also use
     * ImagesMaterialsBean.
     */
    lateinit var videosAdapter:MaterialsGridAdapter
    /**
     * Starts the fetch and subscribes both data sources; either source replaces the contents of
     * both grids.
     */
    override fun initData() {
        if (mTaskId != -1) {
            // The result comes back through materialsResult, observed just below, not as a return
            // value.
            mViewModel.getTaskMaterials(mTaskId)
        }

        // A null emission is ignored. A success is expected to carry data, because the !! below
        // throws when data is null.
        mViewModel.materialsResult.observe(this) {
            it?.let { result ->
                if (result.isSuccess) {
                    imagesAdapter.refreshList(result.data!!.images)
                    videosAdapter.refreshList(result.data!!.videos)
                } else {
                    showShortToast(result.errMessage)
                }
            }
        }

        // Sticky observation delivers the last value posted under this key even if it was posted
        // before this screen subscribed, so another screen can hand over materials before opening
        // this one.
        LiveEventBus.get<TasksMaterialsBean>("taskMaterials").observeSticky(this){
            imagesAdapter.refreshList(it.images)
            videosAdapter.refreshList(it.videos)
        }
    }


    /**
     * Reads the task id, wires the title, both grids, and the launch, copy and download buttons.
     */
    override fun initView() {
        // Registers this activity with Aria so that the group callbacks at the end of the class
        // can be delivered to it.
        Aria.download(this).register()
        intent?.let {
            it.extras?.let { bundle ->
                mTaskId = bundle.getInt("taskId", -1)
            }
        }
        mBinding?.let { binding ->
            binding.titleInclude?.let { title ->
                title.contentView.text = "带货素材"
                // The back icon only closes the screen.
                title.iconView.setOnClickListener { finish() }
            }
            // The count is computed once here, from labelA's text at setup, so it does not follow
            // later changes to that text.
            binding.labelC.text = binding.labelA.text.length.toString() + "/5000"

            // Image grid; its click listener either toggles selection or opens the browser.
            imagesAdapter = MaterialsGridAdapter(mActivity)
            imagesAdapter.setOnItemClickListener(object : MaterialsGridAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    data: ImagesMaterialsBean,
                    type: Int
                ) {
                    // Type 1 means the selection control was tapped; every other type is treated
                    // as opening the item for viewing.
                    if (type == 1) {
                        data.select = !data.select
                        // The "materialsSelect" payload lets the adapter rebind only the selection
                        // state instead of the whole item.
                        imagesAdapter.notifyItemChanged(position,"materialsSelect")
                    } else {
                        // The browse list is always images first, then videos, so browser indices
                        // follow that order.
                        val itemList = ArrayList<ImagesMaterialsBean>()
                        imagesAdapter.list?.let {
                            itemList.addAll(it)
                        }
                        videosAdapter.list?.let {
                            itemList.addAll(it)
                        }
                        // Posted before the jump so the browse screen finds the list waiting on
                        // the bus.
                        LiveEventBus.get<List<ImagesMaterialsBean>>("materialsList").post(itemList)

                        val bundle = Bundle()
                        // Images come first in the combined list, so an image's grid position is
                        // already its browser index.
                        bundle.putInt("index", position)
                        this@TaskMaterialsActivity.jumpToActivity(
                            MaterialsBrowseActivity::class.java,
                            true, bundle = bundle
                        )
                    }
                }
            })
            binding.firstList.setAdapter(imagesAdapter)


            // Video grid; same behaviour as the image grid, except the browser index is offset by
            // the image count.
            videosAdapter = MaterialsGridAdapter(mActivity)
            videosAdapter.setOnItemClickListener(object : MaterialsGridAdapter.OnItemClickListener {
                override fun onItemClick(
                    position: Int,
                    data: ImagesMaterialsBean,
                    type: Int
                ) {
                    if (type == 1) {
                        data.select = !data.select
                        videosAdapter.notifyItemChanged(position,"materialsSelect")
                    } else {
                        val itemList = ArrayList<ImagesMaterialsBean>()
                        imagesAdapter.list?.let {
                            itemList.addAll(it)
                        }
                        videosAdapter.list?.let {
                            itemList.addAll(it)
                        }
                        LiveEventBus.get<List<ImagesMaterialsBean>>("materialsList").post(itemList)

                        val bundle = Bundle()
                        // Videos follow all images in the combined list. With 4 images, the video
                        // at position 1 opens index 4 + 1 = 5.
                        bundle.putInt("index", imagesAdapter.itemCount+position)
                        this@TaskMaterialsActivity.jumpToActivity(
                            MaterialsBrowseActivity::class.java,
                            true, bundle = bundle
                        )
                    }
                }
            })
            binding.secondList.setAdapter(videosAdapter)



            // Launches the external app with the checked package name when it is installed,
            // otherwise shows a short toast.
            binding.labelD.setOnClickListener {
                if (binding.isAppInstalled(KocApp.mContext, "com.lemon.lv")) {
                    launchApp("com.lemon.lv")
                } else {
                    showShortToast("你安了吗")
                }
            }
            // Copies the text of labelB, not labelA, to the clipboard under the "materialText"
            // label.
            binding.labelA.setOnClickListener {
                if (clipManager == null) {
                    clipManager =
                        mActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                }
                clipManager?.let { clipboard ->
                    clipboard.copyContent(
                        (binding.labelB.getText().toString()), mActivity, "materialText"
                    )
                }
            }


            // Download button: builds the storage permission list, checks it in debug builds, then
            // either grants directly or requests, and the callback performs the download.
            binding.labelE.setOnClickListener {
                val ctx = mActivity

                val writePermissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

                // The helper converts the array to a list; an empty result leaves requestList
                // null.
                val writePermissionList = PermissionHelper.toPermissionList(writePermissions)

                // requestList stays null when nothing was produced, and later lines distinguish
                // null from non-empty.
                var requestList: ArrayList<String>? = if (writePermissionList.isEmpty()) null else ArrayList(writePermissionList)

                val readPermissions = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

                val readPermissionList = PermissionHelper.toPermissionList(readPermissions)

                // Merges read permissions into the list without duplicates. Write [W] plus read
                // [R] gives [W, R]; a second R would be skipped by the contains check.
                if (readPermissionList.isNotEmpty()) {
                    if (requestList == null) {
                        requestList = ArrayList(readPermissionList);
                    } else {
                        for (s in readPermissionList) {
                            if (requestList.contains(s)) {
                                continue;
                            }
                            requestList.add(s);
                        }
                    }
                }

                // Shared by both paths at the end: the direct grant when everything is already
                // held, and the requester's result.
                val callback = object : PermissionCallback {
                    // Nothing is downloaded unless every requested permission was granted; a
                    // partial grant does nothing here.
                    override fun onGranted(permission: MutableList<String>?, all: Boolean) {
                        if (all) {
                            val urlList = ArrayList<String>()
                            // fileNames runs parallel to urlList: entry i is the file name for
                            // URL i, so both must grow together.
                            val fileNames = ArrayList<String>()

                            // Only selected entries with a non-empty image URL are queued; the !!
                            // means the adapter list must have been set.
                            imagesAdapter.list!!.let { selectList ->
                                for (bean in selectList) {
                                    if (bean.select) {
                                        if (!bean.image.isNullOrEmpty()) {
                                            urlList.add(bean.image.toString())
                                            // Name is millis + "多图" + index in urlList +
                                            // extension. With two images and one video selected,
                                            // the video gets index 2, e.g. "<millis>多图2.mp4". The
                                            // index keeps counting across both loops, so names
                                            // stay distinct even when the millis repeat.
                                            fileNames.add(
                                                StringBuffer("")
                                                    .append(System.currentTimeMillis())
                                                    .append("多图").append((urlList.size - 1))
                                                    .append(".jpg").toString()
                                            )
                                        }
                                    }
                                }
                            }
                            // Videos are appended after images, so their file-name indices
                            // continue from the image count.
                            videosAdapter.list!!.let { selectList ->
                                for (bean in selectList) {
                                    if (bean.select) {
                                        if (!bean.video.isNullOrEmpty()) {
                                            urlList.add(bean.video.toString())
                                            fileNames.add(
                                                StringBuffer("")
                                                    .append(System.currentTimeMillis())
                                                    .append("多图").append((urlList.size - 1))
                                                    .append(".mp4").toString()
                                            )
                                        }
                                    }
                                }
                            }

                            // With nothing selected the download is not created and a toast asks
                            // the user to pick materials.
                            if (urlList.isNotEmpty()) {
                                // One group download: URLs and fileNames are matched by position,
                                // and unknownSize lets the download start without the total size
                                // being known in advance; a null root folder falls back to an
                                // empty path.
                                Aria.download(this)
                                    .loadGroup(urlList)
                                    .setDirPath(MyFileUtils.getRootFolder() ?: "")
                                    .ignoreFilePathOccupy()
                                    .setSubFileName(fileNames)
                                    .unknownSize()
                                    .create()
                                // The wait dialog stays up until one of the listener callbacks at
                                // the end of the class responds.
                                showWaitDialog("正在下载素材资源...")
                            } else {
                                showShortToast("请选择要下载的素材")
                            }
                        }
                    }

                    // Every denial shows a toast; only a permanent denial leads on to the settings
                    // screen.
                    override fun onDenied(
                        permission: MutableList<String>?, never: Boolean
                    ) {
                        showShortToast("权限未开启，无法使用下载功能")
                        // never marks a permanent denial, where the system dialog will not appear
                        // again, so the settings page is the remaining route.
                        if (never) {
                            //开启新页面，引导用户手动打开权限
                            if (PermissionUtils.shouldOpenSettings(
                                    mActivity, permission
                                )
                            ) {
                                // Opens the system settings for these permissions with request
                                // code 1025; no result handler for that code appears in this
                                // class.
                                mActivity.startActivityForResult(
                                    PermissionUtils.getSettingsIntent(mActivity, permission),
                                    1025
                                )
                            }
                        }
                    }

                }

                // Captured once and used by the debug checks below; later steps read
                // Build.VERSION.SDK_INT directly.
                val sdkInt = Build.VERSION.SDK_INT

                if (ctx != null) {
                    // The requester is kept in a shared holder and created only on first use, so
                    // every caller after that reuses the same instance.
                    if (PermissionRequesterHolder.requester == null) {
                        PermissionRequesterHolder.requester = DefaultPermissionRequester()
                    }
                    val requester = PermissionRequesterHolder.requester
                    // A copy, so the version-dependent additions further down do not change
                    // requestList; the !! requires at least one permission to have been collected.
                    val permissions = ArrayList(requestList!!)
                    // strict checks are only enabled for debuggable builds
                    if (PermissionRequesterHolder.debugMode == null) {
                        // Worked out from the debuggable flag on first use and cached in the
                        // holder, so it is not recomputed on later clicks.
                        PermissionRequesterHolder.debugMode =
                            (ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    }
                    val debugMode: Boolean = PermissionRequesterHolder.debugMode

                    // unwrap the context until an activity is found
                    var context: Context? = ctx
                    var activity: Activity? = null
                    // Each step unwraps one ContextWrapper layer; the loop ends at the first
                    // Activity or when a context is neither an Activity nor a wrapper.
                    while (context != null) {
                        if (context is Activity) {
                            activity = context
                            break
                        }
                        context = if (context is ContextWrapper) context.baseContext else null
                    }

                    // In debug builds a missing, finishing or destroyed activity throws; in other
                    // builds the click just returns without requesting anything.
                    val activityUsable = when {
                        activity == null -> {
                            if (debugMode) {
                                throw IllegalArgumentException("The instance of the context must be an activity object")
                            }
                            false
                        }
                        activity.isFinishing -> {
                            if (debugMode) {
                                throw IllegalStateException("The activity has been finishing, please manually determine the status of the activity")
                            }
                            false
                        }
                        activity.isDestroyed -> {
                            if (debugMode) {
                                throw IllegalStateException("The activity has been destroyed, please manually determine the status of the activity")
                            }
                            false
                        }
                        else -> true
                    }
                    if (!activityUsable) {
                        return@setOnClickListener
                    }

                    // An empty list throws in debug and returns quietly otherwise; a non-empty
                    // list is valid unless the reflection check below throws.
                    val permissionsValid = if (permissions.isEmpty()) {
                        if (debugMode) {
                            throw IllegalArgumentException("The requested permission cannot be empty")
                        }
                        false
                    } else {
                        if (sdkInt <= 32 && debugMode) {
                            // every requested permission must be one of the declared constants
                            val knownPermissions = ArrayList<String>()
                            // Collects the values of the String fields declared on
                            // PermissionConstants; field.get(null) reads them as static values.
                            val declaredFields = PermissionConstants::class.java.declaredFields
                            // When the class declares no fields at all, the membership check is
                            // skipped and every permission passes.
                            if (declaredFields.isNotEmpty()) {
                                for (field in declaredFields) {
                                    if (String::class.java == field.type) {
                                        try {
                                            knownPermissions.add(field.get(null) as String)
                                        } catch (e: IllegalAccessException) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                for (s in permissions) {
                                    if (!knownPermissions.contains(s)) {
                                        throw IllegalArgumentException("The $s is not a dangerous permission or special permission, please do not apply dynamically")
                                    }
                                }
                            }
                        }
                        true
                    }
                    if (!permissionsValid) {
                        return@setOnClickListener
                    }

                    if (debugMode) {
                        // storage permissions must match the manifest's legacy / scoped storage setup
                        if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                            || permissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                            || permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")
                        ) {
                            // True only when the manifest meta-data has a ScopedStorage entry
                            // whose text is "true", ignoring case; missing meta-data or an unknown
                            // package gives false.
                            val scopedStorage = try {
                                val metaData = ctx.packageManager
                                    .getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA).metaData
                                if (metaData != null && metaData.containsKey("ScopedStorage")) {
                                    metaData.get("ScopedStorage").toString().toBoolean()
                                } else {
                                    false
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                                false
                            }
                            // Reads the app's own manifest; a null parser skips these storage
                            // checks entirely.
                            val parser = PermissionHelper.openManifestParser(ctx)
                            if (parser != null) {
                                try {
                                    do {
                                        // Only the first application start tag matters; the break
                                        // below stops the scan right after it.
                                        if (parser.eventType == XmlPullParser.START_TAG && "application" == parser.name) {
                                            val targetSdkVersion = ctx.applicationInfo.targetSdkVersion
                                            val requestLegacyExternalStorage = parser.getAttributeBooleanValue(
                                                "http://schemas.android.com/apk/res/android",
                                                "requestLegacyExternalStorage", false
                                            )
                                            // Target 29 or higher without the legacy storage flag
                                            // throws if MANAGE_EXTERNAL_STORAGE is requested or
                                            // scoped storage is not declared.
                                            if (targetSdkVersion >= 29 && !requestLegacyExternalStorage
                                                && (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                        || !scopedStorage)
                                            ) {
                                                throw IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version")
                                            }
                                            // Target 30 or higher that asks for READ/WRITE without
                                            // declaring scoped storage throws, pointing to the
                                            // meta-data or to MANAGE_EXTERNAL_STORAGE.
                                            if (targetSdkVersion >= 30
                                                && !permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                && !scopedStorage
                                            ) {
                                                throw IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use MANAGE_EXTERNAL_STORAGE to apply for permission")
                                            }
                                            break
                                        }
                                    } while (parser.next() != XmlPullParser.END_DOCUMENT)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                } catch (e: XmlPullParserException) {
                                    e.printStackTrace()
                                } finally {
                                    // Closed in finally, so the parser is released even after a
                                    // parse or IO error.
                                    parser.close()
                                }
                            }
                        }
                        // From target 31, fine location has to be requested together with coarse
                        // location in the same request.
                        if (ctx.applicationInfo.targetSdkVersion >= 31
                            && permissions.contains("android.permission.ACCESS_FINE_LOCATION")
                            && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                        ) {
                            throw IllegalArgumentException("If your app targets Android 12 or higher and requests the ACCESS_FINE_LOCATION runtime permission, you must also request the ACCESS_COARSE_LOCATION permission. You must include both permissions in a single runtime request.")
                        }
                        // Background location requires fine location whenever coarse location is
                        // present, and permits no permissions other than the three location ones.
                        if (permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                            if (permissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                                && !permissions.contains("android.permission.ACCESS_FINE_LOCATION")
                            ) {
                                throw IllegalArgumentException("The application for background location permissions must include precise location permissions")
                            }
                            for (s in permissions) {
                                if ("android.permission.ACCESS_FINE_LOCATION" != s
                                    && "android.permission.ACCESS_COARSE_LOCATION" != s
                                    && "android.permission.ACCESS_BACKGROUND_LOCATION" != s
                                ) {
                                    throw IllegalArgumentException("Because it includes background location permissions, do not apply for permissions unrelated to location")
                                }
                            }
                        }
                        // lowest targetSdkVersion the requested permissions need
                        val requiredTargetSdk = when {
                            permissions.contains("android.permission.BLUETOOTH_SCAN")
                                    || permissions.contains("android.permission.BLUETOOTH_CONNECT")
                                    || permissions.contains("android.permission.BLUETOOTH_ADVERTISE")
                                    || permissions.contains("android.permission.SCHEDULE_EXACT_ALARM") -> 31
                            permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE") -> 30
                            permissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                                    || permissions.contains("android.permission.ACTIVITY_RECOGNITION")
                                    || permissions.contains("android.permission.ACCESS_MEDIA_LOCATION") -> 29
                            permissions.contains("android.permission.ACCEPT_HANDOVER") -> 28
                            permissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")
                                    || permissions.contains("android.permission.ANSWER_PHONE_CALLS")
                                    || permissions.contains("android.permission.READ_PHONE_NUMBERS") -> 26
                            else -> 23
                        }
                        // Throws when the app's target is lower than the level the requested
                        // permissions need; plain storage permissions fall to the 23 default.
                        if (ctx.applicationInfo.targetSdkVersion < requiredTargetSdk) {
                            throw RuntimeException("The targetSdkVersion SDK must be $requiredTargetSdk or more, if you do not want to upgrade targetSdkVersion, please apply with the old permissions")
                        }
                    }

                    if (debugMode) {
                        // collect the permissions registered in the manifest with their maxSdkVersion
                        val manifestPermissions = HashMap<String, Int>()
                        // A second full pass over the manifest that maps each uses-permission name
                        // to its maxSdkVersion.
                        val parser = PermissionHelper.openManifestParser(ctx)
                        if (parser != null) {
                            try {
                                do {
                                    if (parser.eventType == XmlPullParser.START_TAG && "uses-permission" == parser.name) {
                                        // A missing maxSdkVersion is stored as Int.MAX_VALUE,
                                        // meaning no upper limit.
                                        manifestPermissions.put(
                                            parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name"),
                                            parser.getAttributeIntValue(
                                                "http://schemas.android.com/apk/res/android",
                                                "maxSdkVersion", Int.MAX_VALUE
                                            )
                                        )
                                    }
                                } while (parser.next() != XmlPullParser.END_DOCUMENT)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } catch (e: XmlPullParserException) {
                                e.printStackTrace()
                            } finally {
                                parser.close()
                            }
                        }
                        // Falls back to the package manager's requested permissions when the
                        // manifest parse produced nothing; these carry no maxSdkVersion, so each
                        // gets Int.MAX_VALUE.
                        if (manifestPermissions.isEmpty()) {
                            try {
                                val requestedPermissions = ctx.packageManager
                                    .getPackageInfo(ctx.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
                                if (requestedPermissions != null) {
                                    for (s in requestedPermissions) {
                                        manifestPermissions.put(s, Int.MAX_VALUE)
                                    }
                                }
                            } catch (e: PackageManager.NameNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                        if (manifestPermissions.isEmpty()) {
                            throw IllegalStateException("No permissions are registered in the AndroidManifest.xml file")
                        }
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // use 23 as the assumed minimum.
                        val minSdkVersion = if (sdkInt >= 24) {
                            ctx.applicationInfo.minSdkVersion
                        } else {
                            23
                        }
                        for (s in permissions) {
                            // These two are skipped and never checked against the manifest.
                            if ("android.permission.NOTIFICATION_SERVICE" == s
                                || "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE" == s
                            ) {
                                continue
                            }
                            // When the app can run below 31, each new Bluetooth permission also
                            // needs its older counterparts declared with a maxSdkVersion of at
                            // least 30.
                            if (minSdkVersion < 31) {
                                if ("android.permission.BLUETOOTH_SCAN" == s) {
                                    PermissionUtils.checkManifestPermission(manifestPermissions, "android.permission.BLUETOOTH_ADMIN", 30)
                                    PermissionUtils.checkManifestPermission(manifestPermissions, "android.permission.ACCESS_COARSE_LOCATION", 30)
                                }
                                if ("android.permission.BLUETOOTH_CONNECT" == s) {
                                    PermissionUtils.checkManifestPermission(manifestPermissions, "android.permission.BLUETOOTH", 30)
                                }
                                if ("android.permission.BLUETOOTH_ADVERTISE" == s) {
                                    PermissionUtils.checkManifestPermission(manifestPermissions, "android.permission.BLUETOOTH_ADMIN", 30)
                                }
                            }
                            if (minSdkVersion < 30 && "android.permission.MANAGE_EXTERNAL_STORAGE" == s) {
                                PermissionUtils.checkManifestPermission(manifestPermissions, "android.permission.READ_EXTERNAL_STORAGE", 29)
                                PermissionUtils.checkManifestPermission(manifestPermissions, "android.permission.WRITE_EXTERNAL_STORAGE", 29)
                            }
                            if (minSdkVersion < 29 && "android.permission.ACTIVITY_RECOGNITION" == s) {
                                PermissionUtils.checkManifestPermission(manifestPermissions, "android.permission.BODY_SENSORS", 26)
                            }
                            if (minSdkVersion < 26 && "android.permission.READ_PHONE_NUMBERS" == s) {
                                PermissionUtils.checkManifestPermission(manifestPermissions, "android.permission.READ_PHONE_STATE", 25)
                            }
                            // Each requested permission itself must be declared with no
                            // maxSdkVersion limit.
                            PermissionUtils.checkManifestPermission(manifestPermissions, s, Int.MAX_VALUE)
                        }
                    }

                    // add the older permissions the new ones replace on earlier Android versions
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && permissions.contains("android.permission.BLUETOOTH_SCAN")
                        && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                    ) {
                        // Below Android 12, BLUETOOTH_SCAN is paired with coarse
                        // location at runtime.
                        permissions.add("android.permission.ACCESS_COARSE_LOCATION")
                    }
                    // MANAGE_EXTERNAL_STORAGE cannot be mixed with READ/WRITE. Below Android 11,
                    // READ and WRITE are added in its place.
                    if (permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        // Throws whenever MANAGE_EXTERNAL_STORAGE is requested together with READ
                        // or WRITE storage; unlike the blocks above, this check is not limited to
                        // debug builds.
                        if (permissions.contains("android.permission.READ_EXTERNAL_STORAGE")
                            || permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")
                        ) {
                            throw IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions")
                        }
                        // Below Android 11 the READ and WRITE permissions take the place of
                        // MANAGE_EXTERNAL_STORAGE in the request.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                        }
                    }
                    // Below Android 8, READ_PHONE_STATE is added for READ_PHONE_NUMBERS unless it
                    // is already present.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && permissions.contains("android.permission.READ_PHONE_NUMBERS")
                        && !permissions.contains("android.permission.READ_PHONE_STATE")
                    ) {
                        permissions.add("android.permission.READ_PHONE_STATE")
                    }
                    // Below Android 10, BODY_SENSORS is added for ACTIVITY_RECOGNITION unless it
                    // is already present.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && permissions.contains("android.permission.ACTIVITY_RECOGNITION")
                        && !permissions.contains("android.permission.BODY_SENSORS")
                    ) {
                        permissions.add("android.permission.BODY_SENSORS")
                    }

                    // When everything is already held, the callback is driven through the
                    // requester with the full list as granted and all set to true, so the download
                    // starts without a dialog.
                    if (PermissionUtils.isGrantedPermissions(ctx, permissions)) {
                        requester.grantedPermissions(activity, permissions, permissions, true, callback)
                        return@setOnClickListener
                    }
                    // Otherwise the requester shows the system request and later reports to the
                    // same callback.
                    requester.requestPermissions(activity, callback, permissions)
                }
            }
        }
    }

    /**
     * The layout inflated for this screen, which supplies the views reached through mBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.task_materials_activity
    }

    /**
     * No views are routed through this click hook; the buttons set their own listeners in
     * initView.
     */
    override fun onNoRepeatClick(v: View) {
    }

    /**
     * Completion, failure and cancelling close the wait dialog; the other group events do nothing.
     */
    override fun onPre(task: DownloadGroupTask?) {
    }

    override fun onTaskPre(task: DownloadGroupTask?) {
    }

    override fun onTaskStart(task: DownloadGroupTask?) {
    }

    override fun onTaskRunning(task: DownloadGroupTask?) {
    }

    override fun onTaskResume(task: DownloadGroupTask?) {
    }

    override fun onWait(task: DownloadGroupTask?) {
    }

    override fun onTaskStop(task: DownloadGroupTask?) {
    }

    /**
     * A cancelled group only hides the wait dialog, with no message shown.
     */
    override fun onTaskCancel(task: DownloadGroupTask?) {
        hideWaitDialog()
    }

    /**
     * A failed group shows an error dialog; the exception itself is not read.
     */
    override fun onTaskFail(task: DownloadGroupTask?, e: Exception?) {
        showErrorDialog("素材下载失败")
    }

    /**
     * For each subtask, logs its path and, if the file exists, asks the media scanner to index it;
     * the success dialog then appears once for the whole group.
     */
    override fun onTaskComplete(task: DownloadGroupTask?) {
        task?.let {
            // map is used only for its side effects; the list it returns is discarded.
            it.taskWrapper.subTaskWrapper.map { wrapper ->
                loge(wrapper.entity.filePath ?: "", TAG)
                val file = File(wrapper.entity.filePath ?: "")
                if (file.exists()) {
                    // let the media scanner pick up the saved file
                    val uri = Uri.fromFile(file)
                    // The standard media scanner broadcast action, carrying the file's URI as its
                    // data.
                    val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                    intent.data = uri
                    mActivity.sendBroadcast(intent)
                }
            }
            // Shown whenever task is non-null, even if some subtask files were not found.
            showSuccessDialog("素材已保存到相册")
        }
    }

    /**
     * Downloads that cannot resume from a breakpoint get no special handling.
     */
    override fun onNoSupportBreakPoint(task: DownloadGroupTask?) {
    }

}
