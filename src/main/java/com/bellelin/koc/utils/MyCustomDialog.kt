/*
 * Builds and shows the app's modal dialogs as Activity extension functions, and defines two lists
 * of value and label pairs. Every dialog follows the same order: create an AlertDialog with
 * DialogTheme, inflate a data-binding layout, wire its buttons, make it non-cancelable, show it,
 * then set the window's gravity and size. Choices go back as string keys through OnDialogListener,
 * which is either passed in or obtained by casting the host. The videos sheet and the
 * specimen-order sheet open each other and share one TasksListBean and TaskDetailsViewModel. Each
 * observes the view model's LiveData while open and drops those observers on dismiss.
 */
package com.bellelin.koc.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.bellelin.arch.ext.loadListData
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.model.bean.DialogParamsBean
import com.bellelin.arch.model.bean.DyBindingAuthorizeStatusBean
import com.bellelin.arch.model.bean.DyUserVideosBean
import com.bellelin.arch.model.bean.TasksListBean
import com.bellelin.arch.utils.GlideUtils
import com.bellelin.arch.utils.SPUtils
import com.bellelin.arch.utils.ScreenUtils
import com.bellelin.arch.utils.ToastUtils
import com.bellelin.koc.KocApp
import com.bellelin.koc.R
import com.bellelin.koc.adapter.DyVideosAdapter
import com.bellelin.koc.ui.home.TaskDetailsActivity
import com.bellelin.koc.ui.home.TaskDetailsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.databinding.DyAuthorizeVideosDialogBinding
import app.databinding.InvitationCodeDialogBinding
import app.databinding.LogoutDialogBinding
import app.databinding.RecommendAccountDialogBinding
import app.databinding.ConfirmDialogVariantBinding
import app.databinding.ConfirmDialogBinding
import app.databinding.SpecimenOrderLogisticsDialogBinding
import app.databinding.TaskAgreementDialogBinding
import app.databinding.DialogContentBindingBase
import app.databinding.ConfirmDialogAltBinding
import app.databinding.DialogImageBinding
import kefu.KefuClient

/**
 * Pairs a signed value string with a display label, ordered from slowest to fastest. "0" is the
 * normal-speed entry, negative values carry slow labels and positive values carry fast ones.
 */
val speedArray = arrayListOf(
    DialogParamsBean("-500", "1.5慢速"),
    DialogParamsBean("-200", "1.2慢速"),
    DialogParamsBean("-100", "1.1慢速"),
    DialogParamsBean("0", "正常语速"),
    DialogParamsBean("100", "1.1快速"),
    DialogParamsBean("200", "1.2快速"),
    DialogParamsBean("500", "1.5快速")
)

/**
 * Pairs a marker string with a seconds label, in ascending order from 0.2 to 2.5 seconds.
 */
val timeInterval = arrayListOf(
    DialogParamsBean("#!200ms#", "0.2秒"),
    DialogParamsBean("#!500ms#", "0.5秒"),
    DialogParamsBean("#!1000ms#", "1秒"),
    DialogParamsBean("#!1500ms#", "1.5秒"),
    DialogParamsBean("#!2000ms#", "2.0秒"),
    DialogParamsBean("#!2500ms#", "2.5秒")
)

/**
 * Shows an input dialog. Type 0 asks for a price between minPrice and maxPrice; any other type
 * asks for an activation code. On a valid confirm it closes and reports "addInvitationCode" or
 * "bindInvitationCode" together with the trimmed text. Both bounds default to 0.0, so with type 0
 * and the defaults, any positive entry is clamped to 0.0.
 */
fun Activity.showAddInvitationCodeDialog(
    type: Int,
    dialogListener: OnDialogListener,
    minPrice: Double = 0.toDouble(),
    maxPrice: Double = 0.toDouble()
) {
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<InvitationCodeDialogBinding>(
        LayoutInflater.from(this), R.layout.invitation_code_dialog, null, false
    )
    dialogBinding?.let { binding ->
        binding.inputView.hint = if (type == 0) "会员价格区间${minPrice}-${maxPrice}元" else "请输入团长激活码"
        if (type == 0) {
            // A number keyboard with a decimal point but no sign flag, so a minus sign cannot be
            // typed through it.
            binding.inputView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            //监听输入
            binding.inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (s.toString().isNotEmpty() && s.toString() != ".") {
                        if (s.toString().toDouble() > maxPrice) {
                            binding.inputView.setText("$maxPrice")
                            binding.inputView.setSelection(binding.inputView.text.toString().length)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Input filters run on each edit before the text changes, so the watcher above only
            // sees text this filter has let through.
            binding.inputView.filters =
                arrayOf<InputFilter>(InvitationCodeInputFilter(minPrice, maxPrice))
        }
        // Closes without calling the listener.
        binding.clearView.setOnClickListener {
            dialog.dismiss()
        }
        // Checks run in order: empty text, then (for prices only) text that will not parse, then a
        // price below minPrice. Each failure shows a toast and leaves the dialog open.
        binding.actionView.setOnClickListener {
            // A price that is no number, such as a lone ".", counts as none.
            if (binding.inputView.text.toString().isEmpty() || type == 0 && binding.inputView.text.toString().trim().toDoubleOrNull() == null) {
                ToastUtils.showShortToast(
                    this,
                    if (type == 0) "请输入会员价格" else "请输入邀请码"
                )
                return@setOnClickListener
            }
            // Only the lower bound is checked here, because the watcher already pulls values above
            // maxPrice down. For example, minPrice 10.0 with input "9.5" shows the long toast.
            if (type == 0 && binding.inputView.text.toString().trim().toDouble() < minPrice) {
                ToastUtils.showLongToast(
                    this,
                    "您输入的会员价格低于${minPrice}"
                )
                return@setOnClickListener
            }
            dialog.dismiss()
            dialogListener.onConfirmClick(
                if (type == 0) "addInvitationCode" else "bindInvitationCode",
                binding.inputView.text.toString().trim()
            )
        }
    }
    // Window attributes are changed after show(), once the dialog's window holds its content. The
    // width is 84% of the screen: a 1080 px screen gives 907 px, because toInt() truncates 907.2.
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.CENTER
    lp.width = (ScreenUtils.getScreenWidth(this) * 0.84).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    // Zero padding and a transparent decor let the inflated layout reach the window edges and draw
    // its own background.
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * Asks about the privacy terms again. The dismiss button reports "exitApp" and the confirm button
 * reports "viewAgain"; both close the dialog before reporting.
 */
fun Activity.showPrivacyOutDialog(listener: OnDialogListener) {
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<ConfirmDialogBinding>(
        LayoutInflater.from(this), R.layout.show_privacy_out_dialog, null, false
    )
    dialogBinding?.let {
        it.dismissView.setOnClickListener {
            dialog.dismiss()
            listener.onConfirmClick("exitApp")
        }
        it.confirmView.setOnClickListener {
            dialog.dismiss()
            listener.onConfirmClick("viewAgain")
        }
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.CENTER
    // 87% of the screen width, e.g. 1080 px gives 939.
    lp.width = (ScreenUtils.getScreenWidth(this) * 0.87).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * A retention dialog with no listener. The dismiss button finishes the host activity, while
 * confirm only closes the dialog and leaves the user on the screen.
 */
fun Activity.showVipRetentionDialog() {
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<DialogImageBinding>(
        LayoutInflater.from(this), R.layout.vip_retention_dialog, null, false
    )
    dialogBinding?.let {
        it.dismissView.setOnClickListener {
            finish()
        }
        it.confirmView.setOnClickListener {
            dialog.dismiss()
        }
        // The set's 600 ms duration overrides each child's duration, so one pulse lasts 600 ms.
        // With INFINITE repeats on both children, the set never ends on its own.
        val set = AnimatorSet()
        // Pulses the confirm text from normal size to 110% and back.
        val scaleX = ObjectAnimator.ofFloat(it.confirmView, "scaleX", 1f, 1.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(it.confirmView, "scaleY", 1f, 1.1f, 1f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        set.duration = 600
        set.play(scaleX).with(scaleY)
        set.start()
        // Cancelling on dismiss stops the endless pulse once the view is no longer shown.
        dialog.setOnDismissListener { set.cancel() }
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.CENTER
    // 86% of the screen width, e.g. 1080 px gives 928.
    lp.width = (ScreenUtils.getScreenWidth(this) * 0.86).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * A full-width bottom sheet asking for dy authorization. The host activity must implement
 * OnDialogListener, because the `as` cast throws ClassCastException otherwise.
 */
fun Activity.showDyAuthorizeDialog() {
    val dialogListener: OnDialogListener = this as OnDialogListener
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<DyAuthorizeVideosDialogBinding>(
        LayoutInflater.from(this), R.layout.dy_authorize_videos_dialog, null, false
    )
    dialogBinding?.let {
        it.closeView.setOnClickListener {
            dialog.dismiss()
        }
        it.confirmView.setOnClickListener {
            dialogListener.onConfirmClick("dyAuth")
            dialog.dismiss()
        }
        // Tapping anywhere on rootLayout acts like confirm: "dyAuth" is reported first, then the
        // sheet closes.
        it.rootLayout.setOnClickListener {
            dialogListener.onConfirmClick("dyAuth")
            dialog.dismiss()
        }
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.BOTTOM
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * A two-tab bottom sheet for joining a task. Tab 0 checks the chosen account against the task's
 * fan and video minimums; tab 1 lists the user's videos for picking and submits them. The receiver
 * must be a TaskDetailsActivity, since the observers cast it to one. Returns the dialog so the
 * caller can close it.
 */
fun Activity.showDyAuthorizeVideosDialog(
    dialogListener: OnDialogListener,
    mActivityVM: TaskDetailsViewModel,
    mDetailsBean: TasksListBean,
    mDyStatus: DyBindingAuthorizeStatusBean
): AlertDialog {
    // Remaining video slots, captured and changed by the item click listener. For example,
    // applicantNumber 3 with 1 video already applied leaves 2. If it starts at 0 or below, no
    // video can be selected.
    var canSelectVideoNum = mDetailsBean.applicantNumber - mDetailsBean.applicationVideos.size
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<DyAuthorizeVideosDialogBinding>(
        LayoutInflater.from(this), R.layout.dy_authorize_videos_dialog, null, false
    )
    // Authorized here means isBinding is true and reauthorize is false. In that case the authorize
    // prompt is hidden and confirm reads as a plain OK; otherwise confirm asks for authorization.
    dialogBinding?.let { binding ->
        binding.rootLayout.visibility = if (mDyStatus.isBinding && !mDyStatus.reauthorize) View.GONE
        else View.VISIBLE
        binding.confirmView.text =
            if (mDyStatus.isBinding && !mDyStatus.reauthorize) "确定" else "去抖音授权"
        val adapter = DyVideosAdapter(this)
        adapter.setOnItemClickListener(object : DyVideosAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: DyUserVideosBean) {
                // Deselecting frees a slot. Selecting takes a slot only if one is left; otherwise
                // it shows a toast and returns before the flag flips, which keeps the count and
                // the flags in step.
                if (data.isSelect) {
                    canSelectVideoNum ++
                } else {
                    if (canSelectVideoNum <= 0) {
                        ToastUtils.showShortToast(
                            this@showDyAuthorizeVideosDialog,
                            "视频数量已达任务上限"
                        )
                        return
                    } else {
                        canSelectVideoNum--
                    }
                }
                data.isSelect = !data.isSelect
                // A RecyclerView adapter that handles payloads can use "selectVideo" to rebind
                // only the selection state instead of the whole row.
                adapter.notifyItemChanged(position, "selectVideo")
            }
        })
        binding.rvDialogVideos.adapter = adapter
        // The video list starts hidden until the works tab is chosen. The select() call on tab 0
        // below goes to onTabReselected, so this line sets the starting state.
        binding.rvDialogVideos.visibility = View.INVISIBLE
        binding.srlDialogVideos.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Both paths only call the view model: refresh passes true and load-more passes false.
            // Rows arrive later through the dyUserVideosResult observer.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mActivityVM.getDyUserVideos(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mActivityVM.getDyUserVideos(true)
            }
        })
        binding.closeView.setOnClickListener {
            dialog.dismiss()
        }
        // The selected state of verifiedIcon is the only record that the user picked the account,
        // and confirm on tab 0 checks it.
        binding.dyUserInfoLayout.rootLayout.setOnClickListener {
            binding.dyUserInfoLayout.verifiedIcon.isSelected = !binding.dyUserInfoLayout.verifiedIcon.isSelected
        }
        //底部任务操作
        binding.confirmView.setOnClickListener {
            // The authorized path branches on the current tab. The unauthorized path reports
            // "dyAuth" and keeps the sheet open.
            if (mDyStatus.isBinding && !mDyStatus.reauthorize) {
                if (binding.tabLayout.selectedTabPosition == 0) {
                    if (binding.dyUserInfoLayout.verifiedIcon.isSelected) {
                        // Counts come from the latest dyUserInfoResult value, with a missing value
                        // treated as 0. Before user info loads, the check fails unless both
                        // minimums are 0 or less. For example, fansMinimum 1000 with fanCount 800
                        // opens the type-0 notice and closes this sheet.
                        if ((mActivityVM.dyUserInfoResult.value?.data?.fanCount
                                ?: 0) >= mDetailsBean.fansMinimum
                            && (mActivityVM.dyUserInfoResult.value?.data?.videoCount
                                ?: 0) >= mDetailsBean.videosMinimum
                        ) {
                            // A sample order must be received before videos can be chosen
                            if (mDetailsBean.needSpecimen && (!mDetailsBean.specimenOrder.hasOrder || mDetailsBean.specimenOrder.state != 5)) {
                                // The specimen sheet receives the same bean and listener and can
                                // reopen this sheet. State 5 is set there when the sample is
                                // received, and it is the only state that lets the user through.
                                showSpecimenOrderLogisticsDialog(dialogListener, mActivityVM, mDetailsBean, mDyStatus)
                                dialog.dismiss()
                            } else {
                                // Passing every check moves to the works tab, whose listener shows
                                // the video list.
                                binding.tabLayout.getTabAt(1)?.select()
                            }
                        } else {
                            showTaskCommonDialog(dialogListener, 0,
                                "粉丝数≥${mDetailsBean.fansMinimum}，作品数≥${mDetailsBean.videosMinimum}",
                                "1.您的粉丝数小于${mDetailsBean.fansMinimum}，请联系客服30元加粉\n2.您的作品小于${mDetailsBean.videosMinimum}个，请发布抖音视频。"
                            )
                            dialog.dismiss()
                        }
                    } else {
                        ToastUtils.showShortToast(this, "请选择抖音账号")
                    }
                } else if (binding.tabLayout.selectedTabPosition == 1) {
                    // Joins the item_id of each selected item, in adapter order, with commas. For
                    // example, selected ids 11 and 42 give "11,42"; with nothing selected, an
                    // empty string is submitted.
                    var videoIds = ""
                    adapter.list?.forEach {
                        if (it.isSelect) {
                            videoIds = videoIds + if (videoIds.isEmpty()) "${it.item_id}" else ",${it.item_id}"
                        }
                    }
                    mActivityVM.submitTaskVideos(mDetailsBean.id, videoIds)
                }
            } else {
                dialogListener.onConfirmClick("dyAuth")
            }
        }
        //用户信息
        mActivityVM.dyUserInfoResult.observe((this as TaskDetailsActivity)) { resultState ->
            when (resultState) {
                is DataUiState -> {
                    // On success, the account card is filled and the authorize prompt is hidden.
                    // On failure, only the error message is shown and earlier data stays in place.
                    // Other state types are ignored.
                    if (resultState.isSuccess) {
                        binding.dyUserInfoLayout.setUserInfo(resultState.data)
                        binding.rootLayout.visibility = View.GONE
                    } else {
                        showShortToast(resultState.errMessage)
                    }
                }
                else -> {}
            }
        }
        //视频数据
        mActivityVM.dyUserVideosResult.observe(this) {
            // loadListData receives the adapter, the list and the refresh layout so it can update
            // all three from each result.
            it.loadListData(
                adapter,
                binding.rvDialogVideos,
                binding.srlDialogVideos
            )
        }
        // Tabs are rebuilt from scratch. addTab's second argument is true only while the tab count
        // is 0, so the account tab becomes selected and the works tab does not.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("抖音号"), (binding.tabLayout.tabCount == 0))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("作品"), (binding.tabLayout.tabCount == 0))
        binding.tabLayout.apply {
            // The listener is added after both tabs exist, so the selection made by addTab does
            // not trigger it.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab counts as the works tab.
                    val isAccountTab = tab?.let { it.position == 0 } ?: false
                    binding.rvDialogVideos.visibility = if (isAccountTab) View.INVISIBLE else View.VISIBLE
                    binding.emptyView.visibility = if (isAccountTab) View.GONE else View.VISIBLE
                    binding.dyUserInfoLayout.rootLayout.visibility = if (isAccountTab) View.VISIBLE else View.GONE
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

            })
        }
        //默认选中第一个
        binding.tabLayout.getTabAt(0)?.select()
        // A dismissed dialog stops observing, so only the open one is updated.
        dialog.setOnDismissListener {
            // removeObservers with this activity as owner drops every observer it holds on each
            // LiveData, not only the ones added by this sheet. Reopening the sheet registers new
            // ones.
            mActivityVM.dyUserInfoResult.removeObservers(this)
            mActivityVM.dyUserVideosResult.removeObservers(this)
        }
    }
    // Data is requested only for an authorized account. The observers are already attached by this
    // point, so the replies reach this sheet.
    if (mDyStatus.isBinding && !mDyStatus.reauthorize) {
        mActivityVM.getDyUserInfo()
        mActivityVM.getDyUserVideos(true)
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.BOTTOM
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
    return dialog
}

/**
 * A bottom sheet for the task's sample order. With an existing order, it loads and shows
 * logistics. Without one, it steps through agreement and notice text to an order submission. It
 * writes order state back into mDetailsBean, which the videos sheet reads for its sample check.
 * The receiver must be a TaskDetailsActivity.
 */
fun Activity.showSpecimenOrderLogisticsDialog(
    dialogListener: OnDialogListener,
    mActivityVM: TaskDetailsViewModel,
    mDetailsBean: TasksListBean,
    mDyStatus: DyBindingAuthorizeStatusBean
) {
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<SpecimenOrderLogisticsDialogBinding>(
        LayoutInflater.from(this), R.layout.specimen_order_logistics_dialog, null, false
    )
    dialogBinding?.let { binding ->
        mActivityVM.logisticsResult.observe((this as TaskDetailsActivity)) { resultState ->
            when (resultState) {
                is DataUiState -> {
                    if (resultState.isSuccess) {
                        // Writing into the shared bean is what lets the videos sheet pass its
                        // sample check. State is 5 only when isReceived is true, otherwise 0; an
                        // order not yet received gives hasOrder true and state 0.
                        mDetailsBean.specimenOrder.hasOrder = true
                        mDetailsBean.specimenOrder.state = if (resultState.data?.isReceived == true) 5 else 0
                        binding.includeSpecimenLogistics.setSpecimenLogistics(resultState.data)
                        GlideUtils.loadImage(binding.includeSpecimenLogistics.pictureView, mDetailsBean.cover)
                        binding.includeSpecimenLogistics.logisticsView.text = mDetailsBean.title
                    } else {
                        showShortToast(resultState.errMessage)
                    }
                }
                else -> {}
            }
        }
        // The logistics request is sent after the observer is attached, so its result lands in
        // this sheet. With an order, the input field and the notice are hidden.
        if (mDetailsBean.specimenOrder.hasOrder) {
            mActivityVM.getSpecimenLogistics(mDetailsBean.specimenOrder.tradeId, mDetailsBean.id)
            binding.etInput.visibility = View.GONE
            binding.tvNotice.visibility = View.GONE
        } else {
            // While the "isFirstSpecimenAgreement" preference is true, the agreement title shows.
            // Otherwise refundable tasks get the buy-sample-then-refund title and others get the
            // buy-sample-then-sell title. tvAction copies the title.
            binding.tvTitle.text =
                if (SPUtils.getBooleanParams("isFirstSpecimenAgreement")) "样品购买协议"
                else if (mDetailsBean.specimenRefundable) "先买样品后退款"
                else "先买样品后带货"
            binding.tvAction.text = binding.tvTitle.text.toString()
        }
        binding.tvHint.setOnClickListener {
            // With an order, this returns to the videos sheet. Without one, the first tap clears
            // the agreement flag for good, the next hides the title and turns the hint into a
            // confirm with notice text, and the last submits the trimmed input with the task id. A
            // first-time user taps three times before the order is sent.
            if (mDetailsBean.specimenOrder.hasOrder) {
                // The videos sheet receives the bean with any order state the logistics observer
                // wrote.
                showDyAuthorizeVideosDialog(dialogListener, mActivityVM, mDetailsBean, mDyStatus)
                dialog.dismiss()
            } else if (SPUtils.getBooleanParams("isFirstSpecimenAgreement")) {
                SPUtils.setBooleanParams("isFirstSpecimenAgreement", false)
                binding.tvTitle.text =
                    if (mDetailsBean.specimenRefundable) "先买样品后退款" else "先买样品后带货"
                binding.tvAction.text = binding.tvTitle.text.toString()
            } else if (binding.tvTitle.visibility == View.VISIBLE) {
                binding.tvTitle.visibility = View.GONE
                binding.tvHint.text = "确定"
                binding.tvNotice.text =
                    if (mDetailsBean.specimenRefundable) "先买样品后退款" else "先买样品后带货"
            } else {
                mActivityVM.submitSpecimenOrders(binding.etInput.text.toString().trim(), mDetailsBean.id)
            }
        }
        binding.tvNotice.setOnClickListener {
            // Notice text containing the buy-sample phrase opens the product page for productId
            // through jumpDouYinPlayVideo. Any other notice text closes the dialog.
            if (binding.tvNotice.text.toString().contains("先买样品")) {
                jumpDouYinPlayVideo("snssdk1128://ec_goods_detail?promotion_id=${mDetailsBean.productId}")
            } else {
                dialog.dismiss()
            }
        }
        binding.ivClear.setOnClickListener {
            dialog.dismiss()
        }
        // A dismissed dialog stops observing, so only the open one is updated.
        dialog.setOnDismissListener { mActivityVM.logisticsResult.removeObservers(this) }
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.BOTTOM
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * A shared notice dialog chosen by type: 0 is account qualification, 1 is application submitted
 * and pending, 2 is video limit reached, and any other value is a no-resubmit notice. contentStr,
 * when not empty, replaces the body text and centres it.
 */
fun Activity.showTaskCommonDialog(dialogListener: OnDialogListener, type: Int, subStr: String = "", contentStr: String = "") {
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<DialogContentBindingBase>(
        LayoutInflater.from(this), R.layout.task_audit_common_dialog, null, false
    )
    dialogBinding?.let { binding ->
        binding.resultText.text = when(type) {
            0 -> "抖音账号资格"
            1 -> "报名已提交，待审核"
            2 -> "带货视频已达上限"
            else -> "不可重复提交"
        }
        // subStr replaces the default pending text, but the line is visible only for type 1, so
        // subStr passed with any other type stays hidden.
        binding.subText.text = subStr.ifEmpty { "请在1～3天内等待审核结果" }
        binding.subText.visibility = if (type == 1) View.VISIBLE else View.GONE
        if (contentStr.isNotEmpty()) {
            binding.contentText.text = contentStr
            binding.contentText.gravity = Gravity.CENTER
        }
        // The action button reads contact-to-add-fans for type 0, apply-for-other-tasks for type 1
        // and acknowledge otherwise. It is visible only for types 0 and 1.
        val actionStr = when(type) {
            0 -> "联系加粉"
            1 -> "报名其他任务"
            else -> "知道了"
        }
        binding.actionButton.text = actionStr
        // The submit button reads post-videos for type 0 and contact-service for every other type.
        binding.submitButton.text = if (type == 0) "发布视频" else "联系客服"
        binding.actionButton.visibility = if (type == 0 || type == 1) View.VISIBLE else View.GONE
        binding.closeView.setOnClickListener {
            dialog.dismiss()
        }
        binding.actionButton.setOnClickListener {
            // Type 0 reports "service" and keeps the dialog open. Type 1 closes it and finishes
            // the host activity. Other types only close it.
            when(type) {
                0 -> {
                    dialogListener.onConfirmClick("service")
                }
                1 -> {
                    dialog.dismiss()
                    finish()
                }
                else -> dialog.dismiss()
            }
        }
        binding.submitButton.setOnClickListener {
            // Type 0 reports "postVideos" and then closes. Type 1 reports "service" and stays
            // open. Any other type does nothing on this button.
            when(type) {
                0 -> {
                    dialogListener.onConfirmClick("postVideos")
                    dialog.dismiss()
                }
                1 -> {
                    dialogListener.onConfirmClick("service")
                }
                else -> {}
            }
        }
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.CENTER
    lp.width = (ScreenUtils.getScreenWidth(this) * 0.84).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * A privacy consent dialog whose body is the caller's SpannableString. "disagreePrivacy" or
 * "agreePrivacy" goes to the listener before the dialog closes.
 */
fun Activity.showPrivacyDialog(spannableString: SpannableString, listener: OnDialogListener) {
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<ConfirmDialogVariantBinding>(
        LayoutInflater.from(this), R.layout.show_privacy_dialog, null, false
    )
    dialogBinding?.let {
        // A transparent highlight hides the tap highlight on clickable spans. LinkMovementMethod
        // is what lets those spans receive taps at all.
        it.contentView.highlightColor = Color.TRANSPARENT
        it.contentView.text = spannableString
        it.contentView.movementMethod = LinkMovementMethod.getInstance()
        it.dismissView.setOnClickListener {
            listener.onConfirmClick("disagreePrivacy")
            dialog.dismiss()
        }
        it.confirmView.setOnClickListener {
            listener.onConfirmClick("agreePrivacy")
            dialog.dismiss()
        }
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.CENTER
    // 79% of the screen width, e.g. 1080 px gives 853.
    lp.width = (ScreenUtils.getScreenWidth(this) * 0.79).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * A full-width bottom sheet for the task agreement. The primary text reports "taskAgreement" and
 * then closes; the secondary text only closes.
 */
fun Activity.showTaskAgreementDialog(dialogListener: OnDialogListener) {
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<TaskAgreementDialogBinding>(
        LayoutInflater.from(this), R.layout.task_agreement_dialog, null, false
    )
    dialogBinding?.let {
        it.primaryText.setOnClickListener {
            dialogListener.onConfirmClick("taskAgreement")
            dialog.dismiss()
        }
        it.secondaryText.setOnClickListener {
            dialog.dismiss()
        }
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.BOTTOM
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * A full-width, centred notice shown after a submission. Confirm closes it. The other button
 * initialises KefuClient with the application and opens it on this activity, leaving the dialog on
 * screen.
 */
fun Activity.showTaskSubmittedDialog(dialogListener: OnDialogListener) {
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<ConfirmDialogAltBinding>(
        LayoutInflater.from(this), R.layout.task_submitted_dialog, null, false
    )
    dialogBinding?.let {
        it.confirmView.setOnClickListener {
            dialog.dismiss()
        }
        it.dismissView.setOnClickListener {
            KefuClient.init(KocApp.getApp())
            KefuClient.open(this)
        }
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.CENTER
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * The host activity must implement OnDialogListener. The image closes the dialog, while the title
 * text reports "qrcode" with an empty value and keeps it open.
 */
fun Activity.showRecommendAccountDialog() {
    val dialogListener: OnDialogListener = this as OnDialogListener
    val dialog: AlertDialog = AlertDialog.Builder(this, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<RecommendAccountDialogBinding>(
        LayoutInflater.from(this), R.layout.recommend_account_dialog, null, false
    )
    dialogBinding?.let {
        it.imageView.setOnClickListener {
            dialog.dismiss()
        }
        it.titleText.setOnClickListener {
            dialogListener.onConfirmClick("qrcode", "")
        }
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.CENTER
    // 82% of the screen width, e.g. 1080 px gives 885.
    lp.width = (ScreenUtils.getScreenWidth(this) * 0.82).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * A logout confirmation that takes a plain Context, which must be an OnDialogListener. The `as`
 * cast throws ClassCastException otherwise, so dialogListener is never null here. Confirm closes
 * the dialog, then reports an empty key; the close icon only closes.
 */
fun popupLogoutDialog(mContext: Context) {
    val dialogListener: OnDialogListener? = mContext as OnDialogListener
    val dialog: AlertDialog = AlertDialog.Builder(mContext, R.style.DialogTheme).create()
    val dialogBinding = DataBindingUtil.inflate<LogoutDialogBinding>(
        LayoutInflater.from(mContext), R.layout.logout_popup, null, false
    )
    dialogBinding?.let {
        it.closeIcon.setOnClickListener {
            dialog.dismiss()
        }
        it.confirmText.setOnClickListener {
            dialog.dismiss()
            dialogListener?.onConfirmClick("")
        }
    }
    dialog.setView(dialogBinding.root)
    dialog.setCancelable(false)
    dialog.show()
    val dialogWindow = dialog.window!!
    val lp = dialogWindow.attributes
    lp.gravity = Gravity.CENTER
    // 80% of the screen width, e.g. 1080 px gives 864. Unlike the other dialogs, this one leaves
    // the decor padding as the theme sets it.
    lp.width = (ScreenUtils.getScreenWidth(mContext) * 0.8).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialogWindow.attributes = lp
    dialogWindow.decorView.setBackgroundColor(Color.TRANSPARENT)
}
