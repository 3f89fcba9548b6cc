/*
 * Shows the user's linked Douyin account or a prompt to authorize one. initData asks the view
 * model for user info, and initView observes dyUserInfoResult to switch between the info card and
 * the authorize prompt. The bind button starts Douyin authorization with a DyAccountsAuthListener.
 * When a code comes back, the view model binds the account and posts the reply to the same
 * LiveData, so this same observer redraws the screen.
 */
package com.bellelin.koc.ui.mine

import android.view.View
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.douyinapi.DyHelper
import app.databinding.ActivityAuthorizeDouyinBinding

class DyAccountsActivity : BaseActivity<DyAccountsViewModel, ActivityAuthorizeDouyinBinding>() {

    override fun initData() {
        mViewModel.getDyUserInfo()
    }

    override fun onNoRepeatClick(v: View) {
    }

    override fun initView() {
        mBinding?.run {
            includeKocTitle?.run {
                iconView.setOnClickListener {
                    finish()
                }
                contentView.text = "我的抖音账号"
            }
            tvToBindDy.setOnClickListener {
                DyHelper.getInstance(mActivity)!!.sendDyAuth(
                    DyAccountsAuthListener(this@DyAccountsActivity)
                )
            }
            mViewModel.dyUserInfoResult.observe(this@DyAccountsActivity) {
                // A null value is ignored and the views keep their current state.
                if (it != null) {
                    if (it.isSuccess) {
                        // missing data or no bound account is treated like an expired authorization
                        if (it.data?.hasDY == true && it.data?.reauthorize == false) {
                            includeDyInfo.rootLayout.visibility = View.VISIBLE
                            llToAuthorize.visibility = View.GONE
                            tvAuthorizeTips.visibility = View.GONE
                            tvToBindDy.visibility = View.GONE
                            includeDyInfo.run {
                                setUserInfo(it.data)
                            }
                        } else {
                            // This branch does not show tvToBindDy again, so it stays as the last
                            // success branch left it.
                            tvAuthorizeTips.text = "抖音账号授权已过期，请重新授权"
                            includeDyInfo.rootLayout.visibility = View.GONE
                            llToAuthorize.visibility = View.VISIBLE
                        }
                    } else {
                        // On failure only the info card is hidden, and the prompt and tips keep
                        // their previous visibility.
                        includeDyInfo.rootLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dy_accounts_activity

}
