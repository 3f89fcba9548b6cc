/*
 * Shows invitation codes in one of two modes, chosen by the stored user's isTopVIP flag. Flagged
 * users get a refreshable list and an add-code action. Other users see their own code with copy
 * and share actions. That flag and the user's own code are read lazily from SPUtils once per
 * activity. initView builds the views and handlers for the chosen mode, and initData starts the
 * first fetch. initData also observes codesResult, which refreshes the list, and codeResult, which
 * reports the outcome of adding a code.
 */
package com.bellelin.koc.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.bellelin.arch.model.bean.UserInvitationCodeBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.R
import com.bellelin.koc.adapter.InvitationCodesListAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.commission.InviteActivity
import com.bellelin.koc.utils.OnDialogListener
import com.bellelin.koc.utils.copyContent
import com.bellelin.koc.utils.hideWaitDialog
import com.bellelin.koc.utils.jumpToActivity
import com.bellelin.koc.utils.showAddInvitationCodeDialog
import com.bellelin.koc.utils.showWaitDialog
import app.databinding.RecyclerRefreshBinding

class InvitationCodeManagerActivity : BaseActivity<InvitationCodeManagerViewModel, RecyclerRefreshBinding>() {

    lateinit var adapter: InvitationCodesListAdapter
    /**
     * Defaults to false when no user is stored, which selects the share mode.
     */
    private val isInternalGroupHead: Boolean by lazy {
        SPUtils.getUser()?.isTopVIP ?: false
    }
    private val mineInvitationCode: String by lazy {
        SPUtils.getUser()?.inviteCode ?: ""
    }
    private val mClipManager: ClipboardManager by lazy {
        mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Only flagged users send a request. For others this does nothing, and isRefresh is not read.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isInternalGroupHead) {
            mViewModel.getInvitationCodes()
        }
    }

    override fun initData() {
        loadData(true)
        mViewModel.codesResult.observe(this) {
            // The refresh header is finished only if a pull-to-refresh is running, while the wait
            // dialog is hidden on every result.
            if(mBinding.refreshLayout.isRefreshing){
                mBinding.refreshLayout.finishRefresh()
            }
            hideWaitDialog()
            // A null result is ignored. A failed one shows its message and leaves the list as it
            // is.
            it?.let {
                if (it.isSuccess) {
                    adapter.refreshList(it.data)
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }
        mViewModel.codeResult.observe(this) {
            hideWaitDialog()
            // The message is shown whether the add succeeded or not, and the list is not reloaded
            // here.
            showShortToast(it?.errMessage ?: "")
        }
    }

    override fun initView() {
        mBinding?.run {
            titleBar.iconView.setOnClickListener {
                finish()
            }
            titleBar.contentView.text = "我的邀请码"
            // rightView displays the user's own code and leftView copies it, so both are shown
            // only in share mode.
            rightView.visibility = if (isInternalGroupHead) View.GONE else View.VISIBLE
            leftView.visibility = if (!isInternalGroupHead) View.VISIBLE else View.GONE
            if (!isInternalGroupHead) {
                // Clears any drawables the layout set on the button before it becomes the share
                // button.
                emptyView.setCompoundDrawables(null, null, null, null)
                rightView.text = "我的邀请码：${mineInvitationCode}"
            }
            emptyView.text = if (isInternalGroupHead) "添加邀请码" else "分享好友"
            adapter = InvitationCodesListAdapter(mActivity)
            adapter.setOnItemClickListener(object :
                InvitationCodesListAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: UserInvitationCodeBean, type: Int) {
                    // Type 0 copies the item's code with the label "invitationCode". Any other
                    // type only shows a toast.
                    if (type == 0) {
                        mClipManager.copyContent(data.code, mActivity, "invitationCode")
                    } else {
                        showShortToast("去分享")
                    }
                }
            })
            listView.adapter = adapter
            //下拉刷新
            refreshLayout.setEnableRefresh(isInternalGroupHead)
            refreshLayout.setOnRefreshListener {
                loadData(true)
            }
            leftView.setOnClickListener {
                mClipManager.copyContent(mineInvitationCode, mActivity, "invitationCode")
            }
            emptyView.setOnClickListener {
                if (isInternalGroupHead) {
                    val onDialogListener = object : OnDialogListener {
                        override fun onConfirmClick(dialogType: String, value: String) {
                            showWaitDialog()
                            // The entered value is scaled back up by 100 to match the stored
                            // bounds and rounded, so 12.5 is sent as 1250 and 128.2 as 12820.
                            mViewModel.addInvitationCode(Math.round(value.toDouble() * 100).toInt())
                        }

                        override fun onCancelClick() {}
                    }
                    // The stored vipMinPrice and vipMaxPrice integers are divided by 100 for the
                    // dialog's bounds, so 9900 becomes 99.0. The confirm handler multiplies the
                    // entered value back up by 100.
                    showAddInvitationCodeDialog(
                        0,
                        onDialogListener,
                        SPUtils.getIntParams("vipMinPrice") / 100.toDouble(),
                        SPUtils.getIntParams("vipMaxPrice") / 100.toDouble()
                    )
                } else {
                    // The qualified this is needed because inside run the receiver is the binding,
                    // not the activity.
                    this@InvitationCodeManagerActivity.jumpToActivity(InviteActivity::class.java, true)
                }
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.invitation_code_manager_activity

    override fun onNoRepeatClick(v: View) {}

}
