/*
 * Top-level helpers and extension functions for the app's screens: linking a ViewPager2 to a
 * bottom navigation bar, copying to the clipboard, working out list span counts, checking
 * installed apps and intent handlers, login- and membership-gated navigation, looking up a URL's
 * content type, reporting a payment event, and showing DialogX wait and tip dialogs. The functions
 * keep no state of their own. Shared state comes from SPUtils (the stored user), KocApp.mContext
 * and the DialogX dialog singletons. showWaitDialog and both hideWaitDialog variants act on the
 * same WaitDialog.
 */
package com.bellelin.koc.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.bellelin.arch.utils.AppUtils
import com.bellelin.arch.utils.SPUtils
import com.bellelin.arch.utils.ScreenUtils
import com.bellelin.arch.utils.ToastUtils
import com.bellelin.arch.utils.loge
import com.bellelin.koc.KocApp
import com.bellelin.koc.R
import com.bellelin.koc.ui.login.LoginActivity
import com.bellelin.koc.ui.member.MemberActivity
import tracking.UserTagReporter
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

/**
 * 绑定ViewPager2-BottomNavigationView
 */
fun bindingVpNaviControl(activity: FragmentActivity, vp: ViewPager2, navi: BottomNavigationView, fragments: List<Fragment>) {
    // Hands out the caller's own fragment instances by position, so the list order must match the
    // page indexes 0 to 3 used by the listener below.
    vp.adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    // Swiping is turned off so the page only changes from the navigation bar, which keeps the
    // bar's selection and the page in step.
    vp.isUserInputEnabled = false
    // A null tint list leaves the menu icons in their own drawable colours instead of the bar's
    // tint.
    navi.itemIconTintList = null
    navi.setOnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            // Pages switch without animation, and an unknown item id falls back to page 0.
            R.id.navigation_home -> vp.setCurrentItem(0, false)
            R.id.navigation_commission -> vp.setCurrentItem(1, false)
            R.id.navigation_live -> vp.setCurrentItem(2, false)
            R.id.navigation_mine -> vp.setCurrentItem(3, false)
            else -> vp.setCurrentItem(0, false)
        }

        // Returning true lets the bar mark the tapped item as selected.
        true
    }
}

/**
 * Builds a new Random on each call and returns a value from 0 to bound - 1; a bound of zero or
 * less throws IllegalArgumentException.
 */
fun Any.getRandomIndex(bound: Int) = Random().nextInt(bound)

/**
 * Turns milliseconds into m:ss. For example, 65000 gives second 65, min 1 and remainder 5, padded
 * to "1:05", and 600000 gives "10:00". Minutes are not wrapped into hours, and any part under a
 * second is truncated.
 */
fun formatAudioDuration(duration: Long): String {
    var second = duration / 1000
    val min = second / 60
    val part = if (second % 60 < 10) "0" else ""
    second %= 60
    return if (second < 10) "$min:${part}${second}" else "$min:$second"
}

/**
 * 复制内容到剪贴板
 */
fun ClipboardManager.copyContent(content: String, activity: Activity, typeLabel: String = "OcrText") {
    // A failure while setting the clip is logged and swallowed, so the toast only appears after a
    // successful copy.
    try {
        val clipData = ClipData.newPlainText(typeLabel, content)
        setPrimaryClip(clipData)
        ToastUtils.showShortToast(activity, "内容已复制到剪贴板")
    } catch (e: Exception) {
        e.printStackTrace()
        loge(e.message.toString(), "copyContent")
    }
}

fun ClipboardManager.clearClipboard() {
    try {
        setPrimaryClip(primaryClip!!)
        setText("")
    } catch (e: Exception) {
        e.printStackTrace()
        loge(e.message.toString(), "clearClipboard")
    }
}

fun getRvSpanCount(mActivity: Activity, rv: RecyclerView, viewWidth: Int): Int {
    // Screen width is divided by item width with integer division, so floor changes nothing: 1080
    // / 300 gives 3. A result of 0, such as a view wider than the screen, is raised to 1; a
    // viewWidth of 0 throws ArithmeticException.
    val spanCount = Math.floor((ScreenUtils.getScreenWidth(mActivity) / viewWidth).toDouble()).toInt()
    return if (spanCount <= 0) {
        1
    } else spanCount
}

fun hideWaitDialog() {
    loge("隐藏加载框", "LogUtil")
    WaitDialog.dismiss()
}

fun Any.isAppInstalled(context: Context, pkg: String): Boolean {
    val packageManager = context.packageManager
    // Collects every installed package's name and checks membership; a null package list counts as
    // nothing installed.
    val pinfo = packageManager.getInstalledPackages(0)
    val packageNameList = mutableListOf<String>()
    if (pinfo != null) {
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            packageNameList.add(pn)
        }
    }

    return packageNameList.contains(pkg)
}

/**
 * Check whether the intent can be safely opened.
 */
fun isIntentSafe(activity: Activity, uri: Uri): Boolean {
    val activityIntent = Intent(Intent.ACTION_VIEW, uri)
    val packageManager: PackageManager = activity.packageManager
    val activities: MutableList<ResolveInfo> = packageManager.queryIntentActivities(activityIntent, 0)
    // True when at least one activity can handle ACTION_VIEW for the URI, which jumpToMarket
    // checks before starting it.
    return activities.size > 0
}

fun Activity.jumpToMarket(activity: Activity) {
    // Builds a market details URI from this app's own package name.
    val uri = Uri.parse(String.format("market://details?id=%s", AppUtils.getAppPackageName(activity)))
    if (isIntentSafe(activity, uri)) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    } else {
        ToastUtils.showLongToast(activity, "无法打开应用市场")
    }
}

fun Activity.jumpToActivity(cls: Class<*>, isLogin: Boolean, isVip: Boolean = false, bundle: Bundle? = null) {
    // The login gate runs first: with no stored user, the login screen opens instead and nothing
    // else happens.
    if (isLogin && SPUtils.getUser() == null) {
        startActivity(Intent(this, LoginActivity::class.java))
        return
    }

    // When isVip is set, cls and bundle are ignored. A user with vipGrade 100 only gets a toast,
    // and anyone else, including no stored user when isLogin is false, is sent to MemberActivity.
    if (isVip) {
        SPUtils.getUser()?.let {
            if (it.vipGrade == 100) {
                ToastUtils.showShortToast(this, "您已经是永久会员")
                return
            }
        }
        startActivity(Intent(this, MemberActivity::class.java))
        return
    }

    val intent = Intent(this, cls)
    // Extras are copied only on this normal path.
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}

/**
 * Same gating as the Activity version, but intents are built from the host activity and the toast
 * uses the fragment's context.
 */
fun Fragment.jumpToActivity(cls: Class<*>, isLogin: Boolean, isVip: Boolean = false, bundle: Bundle? = null) {
    if (isLogin && SPUtils.getUser() == null) {
        startActivity(Intent(this.activity, LoginActivity::class.java))
        return
    }

    if (isVip) {
        SPUtils.getUser()?.let {
            if (it.vipGrade == 100) {
                ToastUtils.showShortToast(this.context, "您已经是永久会员")
                return
            }
        }
        startActivity(Intent(this.activity, MemberActivity::class.java))
        return
    }
    val intent = Intent(this.activity, cls)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}

fun launchApp(pkg: String) {
    // Uses the application context; when the package has no launch intent, the call does nothing.
    val intent = KocApp.mContext.packageManager.getLaunchIntentForPackage(pkg)
    intent?.let { KocApp.mContext.startActivity(it) }
}

fun isWatermarkVideo(originUrl: String): Boolean {
    // True when any listed domain appears anywhere in the string, including in paths or query
    // parameters.
    return originUrl.contains("gifshow.com") ||
            originUrl.contains("kuaishou.com") ||
            originUrl.contains("chenzhongtech.com") ||
            originUrl.contains("kwaiad.com") ||
            originUrl.contains("douyin.com") ||
            originUrl.contains("share.huoshan.com") ||
            originUrl.contains("weishi.qq.com") ||
            originUrl.contains("pipix.com") ||
            originUrl.contains("toutiaoimg.cn") ||
            originUrl.contains("toutiao.com") ||
            originUrl.contains("ixigua.com") ||
            originUrl.contains("miaopai.com") ||
            originUrl.contains("izuiyou.com") ||
            originUrl.contains("meipai.com")

}

fun getMIMETypeFromUrl(strUrl: String?): String? {
    // Only strings starting with "http", which also covers https, are fetched; anything else,
    // including null or empty input, returns an empty string.
    if (!strUrl.isNullOrEmpty() && strUrl.startsWith("http")) {
        try {
            val url = URL(strUrl)
            val connection = url.openConnection()
            // Reading contentType opens the connection on the calling thread. The result can be
            // null when the response has no Content-Type header, and any exception is logged and
            // turned into an empty string.
            return connection.contentType.also { (connection as? HttpURLConnection)?.disconnect() }
        } catch (e: Exception) {
            Log.e("web-view", e.message.toString())
            return ""
        }
    }

    return ""
}

fun Activity.jumpDouYinPlayVideo(videoUrl: String) {
    // Only checks that the package is installed; the view intent does not name that package, so
    // whichever app handles the URL opens it.
    if (!isAppInstalled(this, "com.ss.android.ugc.aweme")) {
        ToastUtils.showShortToast(this, "请先安装抖音")
        return
    }
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(videoUrl)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * 上报付费事件
 */
fun Any.sendVolcanoEvent(amount: Double, eventName: String) {
    val logJSON = JSONObject()
    // A JSONException is swallowed, so any fields added before it are still reported.
    try {
        logJSON.put("event_name", "付费")
        // The caller's eventName is stored as goods_type, and the event itself is reported under
        // the fixed name finish_payment.
        logJSON.put("goods_type", eventName)
        logJSON.put("amount", amount)
        logJSON.put("app_id", "")
        logJSON.put("app_name", "闪电文案提取")
        logJSON.put("time", System.currentTimeMillis().toString())
        // Formatted with the device's default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val event_date = format.format(System.currentTimeMillis())
        logJSON.put("event_date", event_date)
    } catch (e: JSONException) {
    }
    loge(logJSON.toString(), "sendVolcanoEvent")
    UserTagReporter.instance.onEventV3("finish_payment", logJSON)
}

/**
 * 全局等待框
 *
 * @param message 初始化提示
 */
fun showWaitDialog(message: String = "加载中...") {
    loge("显示加载框", "LogUtil")
    val waitDialog = WaitDialog.show(message)
    waitDialog.setOnBackPressedListener { true }
}

fun Activity.hideWaitDialog() {
    // Dismisses through the given activity and, unlike the top-level version, logs nothing.
    WaitDialog.dismiss(this)
}

/**
 * 显示错误框
 */
fun showErrorDialog(message: String) {
    TipDialog.show(message, WaitDialog.TYPE.ERROR, 1000)
}
/**
 * 显示完成框
 * @param type 类型 1失败 2成功
 */
fun showCompleteDialog(type: Int, message: String) {
    loge("完成加载框", "LogUtil")
    // Type 2 shows a success tip; every other value, not only 1, shows an error tip, each with a
    // duration of 1000.
    TipDialog.show(message, if (type == 2) WaitDialog.TYPE.SUCCESS else WaitDialog.TYPE.ERROR, 1000)
}
/**
 * 显示成功框
 */
fun showSuccessDialog(message: String) {
    loge("完成加载框", "LogUtil")
    TipDialog.show(message, WaitDialog.TYPE.SUCCESS, 1000)
}
