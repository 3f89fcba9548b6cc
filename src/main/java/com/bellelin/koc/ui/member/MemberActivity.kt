/*
 * Shows a membership purchase screen that loads the current user, optionally takes the inviter's
 * code and amount as the chosen package, then fetches and preselects a package from the server
 * list. The pay button sends the chosen goods id to the view model, whose WeChat or Alipay
 * LiveData then starts the matching payment SDK; the Alipay result comes back to the main thread
 * through mHandler. Either payment success updates the cached user's vipGrade, sets isPay and
 * reloads the user, and the next successful user result closes the screen. The isSpecialCode flag
 * from the launching intent switches the page to special-price mode.
 */
package com.bellelin.koc.ui.member

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.ImmersionBar
import com.bellelin.arch.model.bean.AliPayResult
import com.bellelin.arch.model.bean.MemberPackageBean
import com.bellelin.arch.model.bean.UserBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.arch.utils.WeChatPayListener
import com.bellelin.arch.utils.WechatHelper
import com.bellelin.arch.utils.loge
import com.bellelin.koc.KocApp
import com.bellelin.koc.R
import com.bellelin.koc.adapter.MemberPrivilegeAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.utils.OnDialogListener
import com.bellelin.koc.utils.jumpToActivity
import com.bellelin.koc.utils.sendVolcanoEvent
import com.bellelin.koc.utils.showAddInvitationCodeDialog
import app.databinding.MemberActivityBinding

class MemberActivity : BaseActivity<MemberViewModel, MemberActivityBinding>() {
    /**
     * Set only by a payment success callback; once true, a successful user result finishes the
     * activity instead of loading packages again.
     */
    var isPay = false // 是否支付成功

    var isGroupHeadCode = false
    /**
     * 是否绑定邀请码
     */
    private var isBindCode = false

    /**
     * Created in initView and used by the vipResult observer, so packages must not arrive before
     * initView has run.
     */
    lateinit var adapter: MemberPrivilegeAdapter
    /**
     * 选择的商品id
     */
    var mGoodsId: String = ""

    /**
     * 商品支付金额
     */
    var mGoodsAmount = 0.0

    /**
     * 是否为特殊码
     */
    private var isSpecialCode = false

    /**
     * Holds the packages sorted by actualPrice, highest first; cleared and refilled on every
     * vipResult.
     */
    var vipList = arrayListOf<MemberPackageBean>()

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread
     * creating the activity, which lets the Alipay worker thread deliver its result here.
     */
    var mHandler: Handler = Handler { msg ->
        loge(msg.obj.toString())
        // msg.obj is the map returned by PayTask.payV2.
        val payResult = AliPayResult(msg.obj as Map<String, String>)
        val resultStatus = payResult.rawResult["resultStatus"]
        // 判断resultStatus 为9000则代表支付成功
        if (resultStatus == "9000") {
            sendVolcanoEvent(mGoodsAmount, "VIP会员")
            // Throws if no user is cached; the Alipay path stores vipGrade 2.
            val user = SPUtils.user!!
            user.vipGrade = 2
            SPUtils.user = user
            isPay = true
            // With isPay now true, the userResult observer will call finish.
            mViewModel.getUserInfo()
            showShortToast("会员开通成功")
        } else {
            showShortToast("支付失败，请重新支付")
        }
        // Returning false leaves the message unconsumed, so Handler.handleMessage also runs.
        false
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val tempStatusBar = ImmersionBar.with(this)
        // false gives light status bar icons.
        tempStatusBar.statusBarDarkFont(false)
        tempStatusBar.init()
    }

    override fun getLayoutId(): Int {
        return R.layout.member_activity
    }

    override fun onNoRepeatClick(v: View) {

    }

    override fun initData() {
        mViewModel.getUserInfo()
        mViewModel.userResult.observe(this) { result ->
            result?.apply {
                if (isSuccess) {
                    if (isPay) {
                        finish()
                    } else {
                        // 有邀请人信息时，使用邀请码对应的商品并显示特价会员入口
                        if ((data as UserBean?)?.isRulerCode == true) {
                            isGroupHeadCode = true
                            // These !! calls throw if a ruler-code user has no inviter or no
                            // codeAmount.
                            isBindCode = (data as UserBean?)?.inviter!!.hasInviter
                            mGoodsId = (data as UserBean?)?.inviter!!.code
                            // codeAmount is in cents; 1990 becomes 19.9.
                            mGoodsAmount = (data as UserBean?)?.inviter!!.codeAmount!!.toDouble() / 100
                            // The special-price entry stays hidden on a page already opened in
                            // special mode.
                            mBinding.nameView.visibility = if (isSpecialCode) View.GONE else View.VISIBLE
                            mBinding.nameView.text = "购买特价会员"
                            mBinding.hintView.visibility = if (isSpecialCode) View.GONE else View.VISIBLE
                        }
                        // Requests package type 1 in special mode and 0 otherwise.
                        mViewModel.getVipPackage(if (isSpecialCode) 1 else 0)
                    }
                } else {
                    showShortToast("用户信息获取失败，请重试")
                }
            }
        }

        mViewModel.vipResult.observe(this) { result ->
            result?.apply {
                vipList.clear()
                if (!isSpecialCode) {
                    // Preselects the package whose desc is "永久会员"; failing that, the only package
                    // if exactly one exists; otherwise nothing is selected and mGoodsId keeps any
                    // inviter code set earlier.
                    val position = goods.indexOfFirst { it.desc == "永久会员" }
                    if (position != -1) {
                        mGoodsId = goods[position].id.toString()
                        mGoodsAmount = goods[position].actualPrice.toDouble()/100
                        goods[position].select = true
                    } else if (goods.size == 1) {
                        mGoodsId = goods[0].id.toString()
                        mGoodsAmount = goods[0].actualPrice.toDouble()/100
                        goods[0].select = true
                    }
                } else {
                    // In special mode the first package's price is replaced by the inviter amount,
                    // 25.0 becoming 2500; an empty list throws here.
                    goods[0].actualPrice = (mGoodsAmount * 100).toInt()
                    goods[0].type = 1
                }
                // Sorting keeps the select flags because they live on the same objects.
                vipList.addAll(goods.sortedByDescending { it.actualPrice })
                adapter.refreshList(vipList)
            }
        }

        mViewModel.mWechatData.observe(this) { data ->
            data?.apply {
                // getInstance may return null, in which case the safe call skips payment silently.
                val wechatHelper = WechatHelper.getInstance(KocApp.mContext, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
                wechatHelper?.payGeneral(data.signature, object : WeChatPayListener {
                    override fun onPaySuccess() {
                        sendVolcanoEvent(mGoodsAmount, "VIP会员")
                        val user = SPUtils.user!!
                        user.vipGrade = 1
                        SPUtils.user = user
                        isPay = true
                        mViewModel.getUserInfo()
                        showShortToast("会员开通成功")
                    }

                    override fun onPayFailure() {
                        showShortToast("支付失败，请重新支付")
                    }
                })
            }
        }

        // payV2 blocks, so each emission starts a new thread; a null result passes a null payUrl.
        mViewModel.mAlipayData.observe(this) { result ->
            val payRunnable = Runnable {
                // 构造PayTask对象
                val alipay = PayTask(this)
                // 调用支付接口，获取支付结果
                val payResult: MutableMap<String, String> = alipay.payV2(result?.payUrl, true)
                val msg = Message()
                // The handler callback never checks what.
                msg.what = 100
                msg.obj = payResult
                mHandler.sendMessage(msg)
            }
            Thread(payRunnable).start()
        }

        mViewModel.errorMsg.observe(this) { err ->
            showShortToast(err)
        }

        // Success only hides the keyboard; the user is not reloaded here.
        mViewModel.codeResult.observe(this) { result ->
            result?.apply {
                hideSoftKeyBoard()
                if (!isSuccess) {
                    showShortToast(result.errMessage)
                }
            }
        }
    }

    override fun initView() {
        // A missing extra or intent yields false.
        isSpecialCode = (intent?.extras?.getBoolean("isSpecialCode")) ?: false
        mBinding.apply {
            iconView.setOnClickListener {
                pageFinish()
            }
            adapter = MemberPrivilegeAdapter(mActivity)
            adapter.setOnItemClickListener(object : MemberPrivilegeAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: MemberPackageBean) {
                    // Tapping the already selected item does nothing; otherwise only items with
                    // the tapped id stay selected.
                    if (!data.select) {
                        val list = adapter.list
                        mGoodsId = data.id.toString()
                        mGoodsAmount = data.actualPrice.toDouble()/100
                        list?.forEach {
                            it.select = it.id == data.id
                        }
                        adapter.notifyDataSetChanged()

                    }
                }
            })
            itemList.adapter = adapter

            balanceView.setOnClickListener {
                // An empty id means no package was chosen; with neither radio button checked the
                // click does nothing.
                if (mGoodsId.isEmpty()) {
                    showShortToast("请选择会员套餐")
                } else if (filterGroup.checkedRadioButtonId == R.id.rb_wx) {
                    mViewModel.chooseWechatPay(mGoodsId, isSpecialCode)
                } else if (filterGroup.checkedRadioButtonId == R.id.rb_alipay) {
                    mViewModel.chooseAlipayPay(mGoodsId, isSpecialCode)
                }
            }

            // A user with a bound code reopens this activity in special mode; others get the code
            // dialog.
            nameView.setOnClickListener {
                if (isBindCode) {
                    val bundle = Bundle()
                    bundle.putBoolean("isSpecialCode", true)
                    this@MemberActivity.jumpToActivity(MemberActivity::class.java, true, false, bundle)
                } else {
                    bindInvitationCode()
                }
            }

            hintView.setOnClickListener {
                if (isBindCode) {
                    val bundle = Bundle()
                    bundle.putBoolean("isSpecialCode", true)
                    this@MemberActivity.jumpToActivity(MemberActivity::class.java, true, false, bundle)
                } else {
                    bindInvitationCode()
                }
            }

        }

        // The pay button pulses between scale 1 and 1.1; the set's 600 ms duration applies to both
        // animators, which repeat forever.
        val animatorSet = AnimatorSet()
        val bounceX = ObjectAnimator.ofFloat(mBinding.balanceView, "scaleX", 1f, 1.1f, 1f)
        val bounceY = ObjectAnimator.ofFloat(mBinding.balanceView, "scaleY", 1f, 1.1f, 1f)
        bounceX.repeatCount = ObjectAnimator.INFINITE
        bounceY.repeatCount = ObjectAnimator.INFINITE
        animatorSet.duration = 600
        animatorSet.play(bounceX).with(bounceY)
        animatorSet.start()
    }

    /**
     * 绑定邀请码
     */
    private fun bindInvitationCode() {
        // Dialog type 1 with min and max prices read in cents and divided by 100, so 990 shows as
        // 9.9.
        showAddInvitationCodeDialog(1, object : OnDialogListener {
            override fun onCancelClick() {

            }

            override fun onConfirmClick(
                dialogType: String,
                value: String,
            ) {
                // The outcome arrives through codeResult.
                mViewModel.bindInvitationCode(value)
            }

        }, SPUtils.getIntParams("vipMinPrice") / 100.toDouble(), SPUtils.getIntParams("vipMaxPrice") / 100.toDouble())
    }

    private fun pageFinish() {
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key code 4 is the Back key; it finishes the page and consumes the event.
        if (keyCode == 4 && event.action == KeyEvent.ACTION_DOWN) {
            pageFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
