/*
 * Runs the splash flow. On first launch it shows a privacy dialog with tappable agreement and
 * privacy links, and it requests a splash ad only after the user agrees. Later launches wait and
 * then request the ad directly. The ad listeners call back into jumpHome, which opens MainActivity
 * and finishes this screen. Back must be pressed twice within two seconds to end the process.
 */
package com.bellelin.koc.ui.splash

import android.content.Intent
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.gyf.immersionbar.ImmersionBar
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.utils.SPUtils
import com.bellelin.arch.utils.logd
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.ui.main.MainActivity
import com.bellelin.koc.ui.mine.HtmlActivity
import com.bellelin.koc.utils.OnDialogListener
import com.bellelin.koc.utils.TTAdManagerHolder
import com.bellelin.koc.utils.showPrivacyDialog
import com.bellelin.koc.utils.showPrivacyOutDialog
import app.databinding.SplashActivityBinding
import kotlin.system.exitProcess
import sdkcore.SdkConfigHolder
import sdkconfig.SdkConfig

class SplashActivity : BaseActivity<BaseViewModel, SplashActivityBinding>(), OnDialogListener {

    /**
     * This is built only on the first-launch path of initView, and the viewAgain branch reuses it.
     * Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var spannableString: SpannableString

    /**
     * This stays null unless TTAdManagerHolder reported itself initialised in initView, and then
     * loadAd goes straight home.
     */
    var mTTAdNative: TTAdNative? = null

    /**
     * A tap opens HtmlActivity with the page address in the courseType extra. Both spans draw in
     * colorAgreement.
     */
    private val spanAgreement: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            mActivity?.startActivity(
                Intent(mActivity, HtmlActivity::class.java).putExtra(
                    "courseType",
                    "https://www.company.example/docs/koc_100.html"
                )
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.colorAgreement, null)
        }
    }

    private val spanPrivacy: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            mActivity?.startActivity(
                Intent(mActivity, HtmlActivity::class.java).putExtra(
                    "courseType",
                    "https://www.company.example/docs/koc_101.html"
                )
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.colorAgreement, null)
        }
    }

    /**
     * Handler() binds to the calling thread's looper. A delay of 0 still posts rather than
     * navigating at once, and every call schedules its own launch.
     */
    internal fun jumpHome(delay: Long) {
        Handler().postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, delay)
    }

    private fun loadAd() {
        // With the ad SDK initialised, LoadAdListener goes home once the splash ad loads or fails.
        val adNative = mTTAdNative
        if (adNative != null) {
            adNative.loadSplashAd(AdSlot.Builder().setCodeId("").build(), LoadAdListener(this), 3000)
        } else {
            jumpHome(0)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        if (TTAdManagerHolder.isInit()) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this)
        }
        logd("穿山甲初始化${TTAdManagerHolder.isInit()}", TAG)
        // isFirst() with no arguments reads the flag, and onConfirmClick clears it with
        // isFirst(false) once the user agrees.
        if (SPUtils.isFirst()) {
            val allText = getString(R.string.app_desc)
            spannableString = SpannableString(allText)
            // Each span covers six characters, starting at the first and at the last 《 in
            // app_desc, so the string must contain that mark. With only one 《, both spans cover
            // the same text.
            spannableString.setSpan(spanAgreement, allText.indexOf("《"), allText.indexOf("《")+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE//表示不包含起始位置、不包含结束位置
            )
            spannableString.setSpan(spanPrivacy, allText.lastIndexOf("《"), allText.lastIndexOf("《")+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE//表示不包含起始位置、不包含结束位置
            )
            showPrivacyDialog(spannableString, this)
        } else {
            // Returning users see the splash for a fixed 1.5 seconds before the ad request.
            Handler().postDelayed({
                loadAd()
            }, 1500)
        }
    }

    override fun getLayoutId(): Int = R.layout.splash_activity

    override fun onNoRepeatClick(v: View) {

    }

    /**
     * OnDialogListener
     */
    override fun onConfirmClick(dialogType: String, value: String) {
        // Agreeing stores the SDK config, records consent and loads the ad. Disagreeing shows the
        // exit confirmation instead.
        when (dialogType) {
            "agreePrivacy" -> {
                val sdkConfig = SdkConfig("YOUR_APP_KEY")
                if (!TextUtils.isEmpty("YOUR_APP_KEY")) {
                    SdkConfigHolder.config = sdkConfig
                }
                SPUtils.isFirst(false)
                loadAd()
            }

            "disagreePrivacy" -> {
                showPrivacyOutDialog(this)
            }

            "exitApp" -> {
                finish()
            }

            "viewAgain" -> {
                showPrivacyDialog(spannableString, this)
            }
        }
    }

    override fun onCancelClick() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            //双击退出程序
            if (System.currentTimeMillis() - exitTime > 2000) {
                showLongToast("再按一次退出程序")
                exitTime = System.currentTimeMillis()
                return true
            } else {
                //结束当前进程、释放内存
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startActivity(startMain)
                exitProcess(0)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private var exitTime: Long = 0
}
