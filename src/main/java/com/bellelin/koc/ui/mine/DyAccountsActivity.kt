package com.bellelin.koc.ui.mine

import android.view.View
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.douyinapi.DyHelper
import databinding.DyAccountsBinding

class DyAccountsActivity : BaseActivity<DyAccountsViewModel, DyAccountsBinding>() {

    /**
     * The result comes back through dyUserInfoResult, which initView observes.
     */
    override fun initData() {
        mViewModel.getDyUserInfo()
    }

    override fun onNoRepeatClick(v: View) {
    }

    override fun initView() {
        mBinding?.run {
            titleBar?.run {
                iconView.setOnClickListener {
                    finish()
                }
                contentView.text = "我的抖音账号"
            }
            authButton.setOnClickListener {
                // The !! throws if getInstance returns null for this activity.
                DyHelper.getInstance(mActivity)!!.sendDyAuth(
                    DyAccountsAuthListener(this@DyAccountsActivity)
                )
            }
            // bindingDy and updDyUserInfo post to this same LiveData, so a fresh bind redraws the
            // page here too.
            mViewModel.dyUserInfoResult.observe(this@DyAccountsActivity) {
                // A null value leaves the views as they are.
                if (it != null) {
                    if (it.isSuccess) {
                        // missing data is treated like an expired authorization
                        if (it.data?.reauthorize == false) {
                            userInfo.userInfoLayout.visibility = View.VISIBLE
                            authLayout.visibility = View.GONE
                            tipText.visibility = View.GONE
                            authButton.visibility = View.GONE
                            userInfo.run {
                                setUserInfo(it.data)
                            }
                        } else {
                            tipText.text = "抖音账号授权已过期，请重新授权"
                            userInfo.userInfoLayout.visibility = View.GONE
                            authLayout.visibility = View.VISIBLE
                        }
                    } else {
                        // On failure only the user info is hidden; the auth section keeps its
                        // current visibility.
                        userInfo.userInfoLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dy_accounts_activity

}
