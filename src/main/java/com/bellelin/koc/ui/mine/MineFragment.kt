/*
 * Builds the personal "mine" screen: a menu list routed by menuId, header shortcuts, and a click
 * handler for the views in the bound layout. Balance figures are requested in onResume through
 * MineViewModel.getAccountBalanceOverall and rendered by the balanceResult observer registered in
 * initData. The layout is bound to the activity-scoped MainViewModel rather than this fragment's
 * own view model. In audit mode, a burst of taps on priceText rewrites the stored user's vipGrade.
 */
package com.bellelin.koc.ui.mine

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy

import app.databinding.MineFragmentBinding

import com.bellelin.arch.model.bean.CommonMenuBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.KocApp
import com.bellelin.koc.R
import com.bellelin.koc.adapter.MineMenusAdapter
import com.bellelin.koc.base.BaseFragment
import com.bellelin.koc.commission.InviteActivity
import com.bellelin.koc.ui.applicant.ApplicantListActivity
import com.bellelin.koc.ui.balance.BalanceDetailsActivity
import com.bellelin.koc.ui.balance.BalanceOverviewActivity
import com.bellelin.koc.ui.balance.BalanceWithdrawalActivity
import com.bellelin.koc.ui.login.LoginActivity
import com.bellelin.koc.ui.main.MainViewModel
import com.bellelin.koc.ui.member.MemberActivity
import com.bellelin.koc.ui.team.TeamActivity
import com.bellelin.koc.utils.OnDialogListener
import com.bellelin.koc.utils.copyContent
import com.bellelin.koc.utils.jumpToActivity
import com.bellelin.koc.utils.showAddInvitationCodeDialog
import com.bellelin.koc.utils.showRecommendAccountDialog

import kefu.KefuClient

class MineFragment : BaseFragment<MineViewModel, MineFragmentBinding>() {
    private var mClipManager: ClipboardManager? = null

    /**
     * Scoped to the host activity's ViewModelStore, so this fragment shares one MainViewModel
     * instance with the activity and anything else using that store.
     */
    private val mainVM by createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory })


    /**
     * 审核模式下连续点击的计数与计时
     */
    private var clickCount = 0
    /**
     * Start time of the current four-second tap window; clickCount counts the taps that follow
     * inside it.
     */
    private var exitTime: Long = 0L


    override fun getLayoutId(): Int {
        return R.layout.mine_fragment
    }

    override fun initView() {
        // The click handler below dispatches on these menuId values, not on list position.
        val menus: ArrayList<CommonMenuBean> = arrayListOf(
            CommonMenuBean(0, "我的抖音号", null, resources.getDrawable(R.drawable.icon_my_dy, null)),


            CommonMenuBean(4, "我的邀请码", null, resources.getDrawable(R.drawable.icon_my_invitation_code, null)),
            CommonMenuBean(5, "在线客服", null, resources.getDrawable(R.drawable.icon_my_service, null)),
            CommonMenuBean(8, "更多设置", null, resources.getDrawable(R.drawable.icon_setting, null))
        )
        mBinding.apply {
            setViewModel(mainVM)
            setClickListener(this@MineFragment)
            val adapter = MineMenusAdapter(mActivity)
            adapter.setOnItemClickListener(object : MineMenusAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: CommonMenuBean) {
                    when (data.menuId) {
                        0 -> {
                            jumpToActivity(DyAccountsActivity::class.java, true)
                        }
                        1 -> {
                            mActivity.showRecommendAccountDialog()
                        }
                        4 -> {
                            jumpToActivity(InvitationCodeManagerActivity::class.java, false)
                        }

                        5 -> {
                            // Customer service needs a logged-in user; without one the login
                            // screen opens and the return leaves onItemClick early.
                            if (SPUtils.user == null) {
                                jumpToActivity(
                                    LoginActivity::class.java,
                                    true
                                )
                                return
                            }
                            jumpToKefu()
                        }
                        6 -> {
                            jumpToActivity(InviteActivity::class.java, true)
                        }
                        8 -> {
                            jumpToActivity(SettingActivity::class.java, false)
                        }
                    }
                }

            })
            recyclerView.adapter = adapter
            adapter.refreshList(menus)

            priceText.setOnClickListener {
                SPUtils.run {

                    if (user != null && isAudit()) {
                        // Example: taps at 0s, 1s, 2s and 3s give counts 0 (window reset), 1, 2
                        // and 3, so the fourth tap inside four seconds fires. Later taps in the
                        // same window fire again, and a tap after the window expires starts over
                        // at 0.
                        if (System.currentTimeMillis() - exitTime > 4000L) {
                            clickCount = 0
                            exitTime = System.currentTimeMillis()
                        } else {
                            clickCount++
                        }

                        if (clickCount >= 3) {
                            //触发点击，改变信息
                            val currentUser = user
                            currentUser?.vipGrade = 2
                            user = currentUser
                        }
                    }
                }
            }


            header.apply {
                tvSubtitle.setOnClickListener {
                    // Opens balance details with type 0 and friendId 0.
                    val bundle = Bundle().apply {
                        putInt("type", 0)
                        putInt("friendId", 0)
                    }
                    jumpToActivity(BalanceDetailsActivity::class.java,
                        true,
                        bundle = bundle)
                }
                tvAction.setOnClickListener {
                    jumpToActivity(BalanceWithdrawalActivity::class.java, true)
                }
            }
        }
    }

    private fun jumpToKefu() {
        // Runs init right before open on every visit, so the client is set up with the application
        // context before the chat window is shown.
        KefuClient.init(KocApp.app)
        // 跳转聊天窗口
        KefuClient.open(mActivity)
    }

    override fun initData() {
        // On success the header reads entry 0 for the balance, total and withdrawable amounts, and
        // entry 3 for the team figure. listData therefore needs at least four entries, or get(3)
        // throws. On failure the header's bound bean is cleared.
        mViewModel.balanceResult.observe(this, { result ->
            result?.let {
                if (it.isSuccess) {
                    mBinding.header?.apply {
                        tvTip.text = "账户余额"
                        tvTitle.text = it.listData.get(0).balanceStr
                        dtvIncome.setMySpannableString("累计预估收入（元）\n", it.listData.get(0).totalAmountStr, Color.WHITE, 15)
                        dtvWithdraw.setMySpannableString("可提现金额（元）\n", it.listData.get(0).canWithdrawAmountStr, Color.WHITE, 15)
                        dtvBalance.setMySpannableString("团队给我赚钱（元）\n", it.listData.get(3).totalAmountStr, Color.WHITE, 15)
                    }
                } else {
                    mBinding.header.setAccountBalanceBean(null)
                }
            }
        })
        mViewModel.codeResult.observe(this, {

        })
    }

    override
    /**
     * Dispatches clicks from views wired to this fragment through setClickListener in the binding,
     * keyed by view id.
     */
    fun onNoRepeatClick(v: View) {
        when (v.id) {

            R.id.tv_copy_invitation_code, R.id.tv_user_invitation_code -> {
                // The clipboard service is looked up only once, on the first copy click.
                if (mClipManager == null) {
                    mClipManager =
                        mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                }
                mClipManager?.apply {
                    // Drops the first four characters of the shown text and copies the rest. A
                    // text shorter than four characters makes substring throw.
                    val content = mBinding.totalText.text.toString().substring(4)
                    copyContent(content, mActivity, "myInvitationCode")
                }

            }
            R.id.iv_avatar, R.id.tv_open_member -> {
                jumpToActivity(MemberActivity::class.java, true, true)
            }
            R.id.tv_my_account -> {
                jumpToActivity(BalanceOverviewActivity::class.java, true)
            }
            R.id.tv_my_applicant -> {
                // The applicant, collect and order entries open the same list screen and differ
                // only in the "type" extra: 0, 1 or 2.
                val bundle = Bundle().apply {
                    putInt("type", 0)
                }
                jumpToActivity(
                    ApplicantListActivity::class.java, true,
                    bundle = bundle
                )
            }
            R.id.tv_my_collect -> {
                val bundle = Bundle().apply {
                    putInt("type", 1)
                }
                jumpToActivity(
                    ApplicantListActivity::class.java, true,
                    bundle = bundle
                )
            }
            R.id.tv_my_orders -> {
                val bundle = Bundle().apply {
                    putInt("type", 2)
                }
                jumpToActivity(ApplicantListActivity::class.java, true, bundle = bundle)
            }
            R.id.ll_input_invitation_code -> {
                // A logged-out user is sent to login first; the return skips the invitation code
                // handling.
                if (SPUtils.user == null) {
                    jumpToActivity(
                        LoginActivity::class.java,
                        true
                    )
                    return
                }
                // `!= true` treats a null isTopVIP like false, so every user who is not known to
                // be top VIP gets the bind dialog.
                if (SPUtils.user?.isTopVIP != true) {
                    //绑定邀请码
                    mActivity.showAddInvitationCodeDialog(
                        1,
                        object : OnDialogListener {
                            override fun onConfirmClick(dialogType: String, value: String) {
                                // The dialog is opened with type 1, and a confirmed value is
                                // passed to bindInvitationCode only when the dialog reports
                                // "bindInvitationCode".
                                if (dialogType == "bindInvitationCode") {
                                    mViewModel.bindInvitationCode(value)
                                }
                            }

                            override fun onCancelClick() {

                            }

                        }
                    )
                } else {
                    // Top VIP users go straight to managing their own codes instead.
                    jumpToActivity(
                        InvitationCodeManagerActivity::class.java,
                        false
                    )
                }
            }
            R.id.ll_invite_friends -> {
                jumpToActivity(InviteActivity::class.java, true)

            }
            R.id.tv_my_team -> {
                jumpToActivity(TeamActivity::class.java, true)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is requested on every resume, so the header shows current figures after
        // returning from withdrawal or detail screens. The observer registered in initData renders
        // the result.
        mViewModel.getAccountBalanceOverall()
    }


}
