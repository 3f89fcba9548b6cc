/*
 * Shows a settings list built from menu rows and acts on taps by each row's menu id. initView
 * builds the rows, wires the adapter's click listener, then fills the title bar and hands the list
 * to the RecyclerView. Taps clear the cache, open a web page or the about screen, show a dialog,
 * or log out. The class is also the dialog listener, and its confirm callback repeats the logout
 * steps.
 */
package com.bellelin.koc.ui.mine

import android.content.Intent
import android.view.View
import android.webkit.WebView
import app.databinding.RecyclerBaseBinding
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.BaseVmDbActivity
import com.bellelin.arch.model.bean.CommonMenuBean
import com.bellelin.arch.utils.AppUtils
import com.bellelin.arch.utils.SPUtils
import com.bellelin.arch.utils.clearAllCache
import com.bellelin.arch.utils.getTotalCacheSize
import com.bellelin.koc.KocApp
import com.bellelin.koc.R
import com.bellelin.koc.adapter.MineMenusAdapter
import com.bellelin.koc.utils.OnDialogListener
import com.bellelin.koc.utils.popupLogoutDialog
import tracking.UserTagReporter

class SettingActivity : BaseVmDbActivity<BaseViewModel, RecyclerBaseBinding>(),
    OnDialogListener {

    lateinit var adapter: MineMenusAdapter

    override fun getLayoutId() = R.layout.setting_activity

    override fun initView() {
        // Row order matters: the cache handler below rewrites dataList[1], so the cache row must
        // stay second in this list.
        var dataList = arrayListOf(
            CommonMenuBean(
                CommonMenuBean.MENU_VERSION,
                "软件版本",
                AppUtils.getVersionName(this, mActivity!!)
            ),                        CommonMenuBean(
                CommonMenuBean.MENU_CACHE,
                "清除缓存",
                KocApp.mContext.getTotalCacheSize()
            ),
            CommonMenuBean(CommonMenuBean.MENU_AGREEMENT,
                "用户协议",
                ""),
            CommonMenuBean(CommonMenuBean.MENU_PRIVACY, "隐私政策"
                   , ""),
            CommonMenuBean(CommonMenuBean.MENU_ABOUT, "关于我们", ""),
            CommonMenuBean(CommonMenuBean.MENU_CANCELLATION, "注销用户", ""),
            CommonMenuBean(CommonMenuBean.MENU_LOGOUT, "退出登录", ""))

        // The !! throws if mActivity is still null when initView runs.
        adapter = MineMenusAdapter(mActivity!!).apply {
            setOnItemClickListener(object : MineMenusAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: CommonMenuBean) {
                    // Rows are matched by menuId, not by position, so only the cache branch
                    // depends on list order. The version row has no branch, so tapping it does
                    // nothing.
                    when (data.menuId) {
                        CommonMenuBean.MENU_CACHE -> {
                            KocApp.mContext.clearAllCache()
                            // Recomputes the size after clearing, writes it into the shared list
                            // entry, then redraws only position 1, the cache row.
                            dataList[1].menuDesc = KocApp.mContext.getTotalCacheSize()
                            notifyItemChanged(1)
                            // Also drop the WebView's cache.
                            WebView(this@SettingActivity).apply {
                                // clearCache(true) also removes disk files. The temporary WebView
                                // is destroyed at once because it exists only for this call.
                                clearCache(true)
                                destroy()
                            }
                        }

                        CommonMenuBean.MENU_AGREEMENT -> {
                            // HtmlActivity receives the page address under the "courseType" extra
                            // key.
                            startActivity(
                                Intent(mActivity,
                                    HtmlActivity::class.java).putExtra("courseType",
                                    "https://www.company.example/docs/doc_100.html")
                            )
                        }

                        CommonMenuBean.MENU_PRIVACY -> {
                            startActivity(
                                Intent(mActivity,
                                    HtmlActivity::class.java).putExtra("courseType",
                                    "https://www.company.example/docs/doc_101.html")
                            )
                        }

                        CommonMenuBean.MENU_ABOUT -> {
                            startActivity(
                                Intent(mActivity,
                                    AboutActivity::class.java))
                        }

                        CommonMenuBean.MENU_CANCELLATION -> {
                            // Shows a dialog instead of acting directly. A confirmation handled by
                            // this class goes through onConfirmClick.
                            popupLogoutDialog(mActivity)
                        }

                        CommonMenuBean.MENU_LOGOUT -> {
                            // Clears the stored login and the tracking user id before closing, so
                            // later tracking is not tied to the old user.
                            SPUtils.logout()
                            UserTagReporter.instance.setUserId(null)
                            finish()
                        }
                    }
                }
            })
        }
        mBinding.run {
            titleInclude.contentView.text = "更多设置"
            titleInclude.iconView.setOnClickListener { finish() }
            recyclerView.adapter = adapter
            adapter.refreshList(dataList)
        }
    }

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {

    }

    /**
     * Runs the same logout sequence as the MENU_LOGOUT row, whatever dialog type or value is
     * passed.
     */
    override fun onConfirmClick(dialogType: String, value: String) {
        SPUtils.logout()
        UserTagReporter.instance.setUserId(null)
        finish()
    }

    override fun onCancelClick() {

    }

}
