/*
 * Base fragment that inflates its layout with or without data binding, obtains a ViewModel, styles
 * the status bar and calls initView then initData. It can defer initData until the fragment is
 * both shown and ready. onCreateView builds the binding and, on the XML path, the ViewModel, and
 * onViewCreated finishes the setup. Lazy loading relies on two flags: setUserVisibleHint sets
 * mIsVisible, onViewCreated sets mIsPrepare, and onLazyLoad loads only when both are true.
 */
package com.bellelin.arch.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.bellelin.arch.ext.getVmClazz
import com.bellelin.arch.utils.NoRepeatClickListener
import com.bellelin.arch.utils.ToastUtils
import com.bellelin.arch.utils.logd
import com.bellelin.koc.R

/**fragment基类
 * @param VM : BaseViewModel
 * @param DB : ViewDataBinding
 * @constructor
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    Fragment(), NoRepeatClickListener {


    val TAG: String by lazy {
        javaClass.simpleName
    }

    lateinit var mViewModel: VM
    lateinit var mActivity: FragmentActivity
    lateinit var mBinding: DB
    /**
     * Set by setUserVisibleHint and cleared after a lazy load, so one visible hint triggers at
     * most one load.
     */
    var mIsVisible: Boolean = false
    /**
     * Set only in onViewCreated when isLazyLoad is true and never cleared here, so once the view
     * exists every later visible hint loads again.
     */
    var mIsPrepare: Boolean = false
    private var topView: View? = null

    /**
     * 是否使用模块数据绑定(默认均使用databing)
     */
    open val isDataBindingEnabled = true

    /**
     * 是否使用viewModel(默认均使用)
     */
    open val isUseViewModel = true

    /**
     * 是否使用xml方式绑定数据
     * true : xml 方式绑定
     * false : 代码绑定
     */
    open val isUseXmlBindData = false

    fun onVisible() {
        onLazyLoad()
    }

    fun onInvisible() {}

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mIsVisible = true
            onVisible()
        } else {
            mIsVisible = false
            onInvisible()
        }
    }

    private fun onLazyLoad() {
        "是否加载$mIsVisible$mIsPrepare".logd(TAG)
        // Example: a visible hint arriving before the view exists sets only mIsVisible, so nothing
        // loads until onViewCreated sets mIsPrepare and calls this again.
        if (mIsVisible && mIsPrepare) {
            initData()
            mIsVisible = false
        }
    }

    /**
     * 是否使用沉浸式
     */
    open fun isImmersionBarEnabled(): Boolean = true

    /**
     * 初始化沉浸式
     */
    open fun initImmersionBar() {
        // Without a top_view the status bar becomes transparent with dark icons; with one, that
        // view serves as the status bar area.
        if (topView == null) ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        else {
            ImmersionBar.with(this)
                .statusBarView(topView!!)
                .statusBarDarkFont(true, 0.2f)
                .init()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the status bar style after a configuration change.
        if (isImmersionBarEnabled()) {
            initImmersionBar()
        }
    }

    /**
     * 数据绑定配置
     */
    open fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig()
    }

    private fun initVM() {
        // Skips creation when data binding and XML binding are both on, since onCreateView already
        // obtained the ViewModel there.
        if (!isDataBindingEnabled || !isUseXmlBindData) mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        lifecycle.addObserver(mViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (isDataBindingEnabled) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            // The view lifecycle owner ties LiveData observation in the layout to the view rather
            // than to the fragment.
            mBinding.lifecycleOwner = viewLifecycleOwner
            //绑定xml 数据
            if (isUseXmlBindData) {
                // Obtained here rather than in initVM because the layout needs it bound before the
                // view is returned.
                mViewModel = ViewModelProvider(this).get(getVmClazz(this))
                val bindingConfig = getDataBindingConfig()
                /**
                 * 绑定 viewModel 支持多个状态
                 */
                val vmVariableId = bindingConfig.vmVariableId ?: throw NullPointerException("额外基架:vmVariableId == null")
                mBinding.setVariable(vmVariableId, mViewModel)
                val bindingParams = bindingConfig.bindingParams
                for (i in 0 until bindingParams.size()) {
                    mBinding.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
                }
            }
            // Runs pending bindings now so the returned view already shows the bound values.
            mBinding.executePendingBindings()
            mBinding.root
        } else {
            inflater.inflate(getLayoutId(), container, false)
        }
    }

    override fun onDestroy() {
        ToastUtils.cancel()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 存在viewModel时执行绑定操作
     */
    open fun getUseViewModel() = true

    /**
     * 是否懒加载
     */
    open fun isLazyLoad(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity()
        // 未使用DataBinding时mBinding未初始化，直接从根视图查找
        topView = view.findViewById(R.id.top_view)
        if (isImmersionBarEnabled()) initImmersionBar()
        if (isUseViewModel) initVM()
        initView()
        // Non-lazy fragments load data right after initView. Lazy ones mark themselves prepared
        // and load only if a visible hint has already arrived.
        if (isLazyLoad()) {
            mIsPrepare = true
            onLazyLoad()
        } else {
            initData()
        }
    }

    abstract fun initView()

    abstract fun initData()

    fun showLongToast(msg: String) {
        ToastUtils.showLongToast(mActivity, msg)
    }

    fun showShortToast(msg: String) {
        ToastUtils.showShortToast(mActivity, msg)
    }

}
