/*
 * Base activity that builds the content view, obtains the ViewModel, styles the status bar and
 * then calls the subclass's initView and initData in that order. onCreate chooses between a plain
 * layout and the two data-binding hooks. It makes that choice from flags that subclasses must set
 * before it runs. The input method manager is fetched lazily and shared by the keyboard and
 * touch-handling methods. The ViewModel observes the lifecycle until onDestroy, and page begin and
 * end are reported from onStart and onPause.
 */
package com.bellelin.arch.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.bellelin.arch.ext.getVmClazz
import com.bellelin.arch.utils.NoRepeatClickListener
import com.bellelin.arch.utils.ToastUtils
import com.bellelin.koc.R
import com.tendcloud.tenddata.TalkingDataSDK

abstract class BaseVmActivity<VM : BaseViewModel> :
    AppCompatActivity(), NoRepeatClickListener {

    val TAG: String by lazy {
        javaClass.simpleName
    }

    /**
     * Assigned in onCreate on the XML-binding path and in initVM otherwise, so when
     * getUseViewModel is true subclasses can read it from initView onward.
     */
    lateinit var mViewModel: VM
    lateinit var mActivity: Activity
    /**
     * Cached on first use by hideSoftKeyBoard or showSoftKeyboard and cleared in onDestroy.
     */
    var imm: InputMethodManager? = null
    private var topView: View? = null
    /**
     * Both flags are read once in onCreate, so they take effect only when set before
     * super.onCreate, as BaseVmDbActivity does.
     */
    private var isUseDB = false
    private var isXmlUseDB = false

    /**
     * 设置是否使用DataBinding
     */
    fun useDataBinding(isUseDb:Boolean) {
        isUseDB = isUseDb
    }

    /**
     * 如果使用dataBinding的情况下,是否采用xml方式绑定数据
     */
    fun useXmlDataBinding(isXmlUseDB:Boolean) {
        this.isXmlUseDB = isXmlUseDB
    }

    /**
     * 获取到xml布局
     * @return Int
     */
    abstract fun getLayoutId(): Int

    /**
     * 存在viewModel时执行绑定操作
     */
    open fun getUseViewModel() = true

    /**
     * 数据绑定配置
     */
    open fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig()
    }

    /**
     * 是否使用沉浸式
     */
    open fun isImmersionBarEnabled() = true

    /**
     * 初始化沉浸式
     */
    open fun initImmersionBar() {
        // Without a view of id top_view the status bar itself is painted white; with one,
        // ImmersionBar uses that view as the status bar area.
        if (topView == null) ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        else {
            ImmersionBar.with(this)
                .statusBarView(topView!!)
                .statusBarDarkFont(true)
                .init()
        }
    }

    //获取对应的ViewModel的字节码
    open fun providerVMClass(): Class<VM>? = null

    /**
     * With no focused view it only caches the manager and returns.
     */
    fun hideSoftKeyBoard() {
        val focusView = getCurrentFocus()
        if (this.imm == null) {
            this.imm =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        if (focusView == null || this.imm == null) return
        this.imm?.hideSoftInputFromWindow(focusView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before any setContentView below, since window features must be set before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Exactly one content path runs. The XML path creates the ViewModel first because
        // initDataXmlBind binds it into the layout.
        if (isUseDB) {
            if (isXmlUseDB) {
                mViewModel = ViewModelProvider(this).get(getVmClazz(this))
                initDataXmlBind()
            } else initDataBind()
        } else setContentView(getLayoutId())
        mActivity = this
        topView = findViewById(R.id.top_view)
        if (isImmersionBarEnabled()) initImmersionBar()
        if (getUseViewModel()) initVM()
        initView()
        initData()
    }

    open fun initDataBind() {}

    open fun initDataXmlBind() {}

    override fun onDestroy() {
        ToastUtils.cancel()
        // Mirrors the addObserver in initVM under the same getUseViewModel condition.
        if (getUseViewModel()) lifecycle.removeObserver(mViewModel)
        imm = null
        super.onDestroy()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focusView = currentFocus
            // On each press, a focused EditText touched outside its bounds loses focus and the
            // keyboard hides; the event is still dispatched normally.
            if (isHideInput(focusView, ev)) {
                hideSoftKeyBoard()
                focusView!!.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Uses strict comparisons against the window location. For example, an EditText at x 100 with
     * width 200 spans 100 to 300, so a touch at x 300 counts as outside.
     */
    private fun isHideInput(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return if ((ev.x > left && ev.x < right)
                && (ev.y > top && ev.y < bottom)
            ) {
                // 点击点按在输入框内，因此不能失去焦点。通过反向判断来返回结果。
                false
            } else {
                // 点击的是输入框以外的区域，应该失去焦点
                true
            }
        }
        return false
    }

    override fun finish() {
        super.finish()
        hideSoftKeyBoard()
    }

    fun showLongToast(msg: String) {
        ToastUtils.showLongToast(mActivity, msg)
    }

    fun showShortToast(msg: String) {
        ToastUtils.showShortToast(mActivity, msg)
    }

    abstract fun initView()

    abstract fun initData()

    fun showSoftKeyboard(edit: EditText) {
        edit.isFocusable = true
        edit.isFocusableInTouchMode = true
        edit.requestFocus()
        if (imm == null) {
            imm =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        imm!!.showSoftInput(edit, 0)
    }

    private fun initVM() {
        // Skips creation only when both flags are true, because onCreate already obtained the
        // ViewModel on that path.
        if (!isUseDB || !isXmlUseDB) mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        lifecycle.addObserver(mViewModel)
    }

    override fun onStart() {
        super.onStart()
        TalkingDataSDK.onPageBegin(this, javaClass.simpleName)
    }

    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(this, javaClass.simpleName)
    }

}
