/*
 * Shows one task's details: a poster banner, images, commission tiers, materials, applicant videos
 * and a paged list of shoot videos, plus the sign-up flow. The activity reads a task id from its
 * intent, asks the view model for the details, the first page of videos and the materials, and
 * updates the views as each observed result arrives. Signing up first fetches the
 * binding/authorisation status, then shows either an agreement dialog or a submit dialog.
 * Confirmations from those dialogs come back through onConfirmClick, keyed by a dialog-type
 * string. The fetched details bean is shared by all click handlers.
 */
package com.bellelin.koc.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bellelin.arch.ext.loadListData
import com.bellelin.arch.model.bean.CommissionBean
import com.bellelin.arch.model.bean.DetailsPosterBean
import com.bellelin.arch.model.bean.DyBindingAuthorizeStatusBean
import com.bellelin.arch.model.bean.ImagesMaterialsBean
import com.bellelin.arch.model.bean.TaskApplicantVideoBean
import com.bellelin.arch.model.bean.TasksListBean
import com.bellelin.arch.model.bean.TasksShootVideoBean
import com.bellelin.arch.utils.GlideUtils
import com.bellelin.arch.utils.ScreenUtils
import com.bellelin.arch.utils.SPUtils
import com.bellelin.arch.utils.loge
import com.bellelin.koc.KocApp
import com.bellelin.koc.R
import com.bellelin.koc.adapter.ApplicantVideosAdapter
import com.bellelin.koc.adapter.DetailsCommissionAdapter
import com.bellelin.koc.adapter.DetailsImagesAdapter
import com.bellelin.koc.adapter.DetailsMaterialsAdapter
import com.bellelin.koc.adapter.TasksShootVideosAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.douyinapi.DouYinAuthListener
import com.bellelin.koc.douyinapi.DyHelper
import com.bellelin.koc.ui.applicant.ApplicantVideoDetailsActivity
import com.bellelin.koc.utils.OnDialogListener
import com.bellelin.koc.utils.isAppInstalled
import com.bellelin.koc.utils.copyContent
import com.bellelin.koc.utils.jumpDouYinPlayVideo
import com.bellelin.koc.utils.jumpToActivity
import com.bellelin.koc.utils.launchApp
import com.bellelin.koc.utils.showDyAuthorizeVideosDialog
import com.bellelin.koc.utils.showTaskAgreementDialog
import com.bellelin.koc.utils.showTaskCommonDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import app.databinding.TaskDetailsActivityBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bellelin.arch.model.bean.TasksMaterialsBean
import kefu.KefuClient

/**
 * Acts as the binding's click listener and as the listener for every dialog it opens, so both view
 * clicks and dialog confirmations land in this class.
 */
class TaskDetailsActivity : BaseActivity<TaskDetailsViewModel, TaskDetailsActivityBinding>(), OnDialogListener {
    /**
     * Assigned only when a copy-link button is tapped, and fetched again on each tap.
     */
    lateinit var clipManager: ClipboardManager

    /**
     * Read from the intent extra "taskId" and used for every request; it stays 0 when the extra or
     * the extras bundle is missing.
     */
    private var mTaskId: Int = 0

    /**
     * Stays null until the first successful details result, so the handlers that need it show a
     * retry toast while it is null.
     */
    private var mDetailsBean: TasksListBean? = null
    private lateinit var imagesAdapter: DetailsImagesAdapter
    private lateinit var commissionAdapter: DetailsCommissionAdapter
    private lateinit var materialsAdapter: DetailsMaterialsAdapter
    private lateinit var shootVideosAdapter: TasksShootVideosAdapter
    private lateinit var applicantVideosAdapter: ApplicantVideosAdapter
    /**
     * Replaced only by a successful status fetch; a failed fetch leaves the last value in place,
     * and that value is what gets passed to the submit dialog.
     */
    private var mDyStatus:DyBindingAuthorizeStatusBean =DyBindingAuthorizeStatusBean(false,true)
    /**
     * Kept so that a successful video submission can dismiss the dialog that started it.
     */
    private var mSubmitDialog:Dialog?=null

    /**
     * Needs mDetailsBean to be non-null; it is only called from setTaskData, inside a null check.
     * An applied task always gets the applied label, and only unapplied tasks fall through to the
     * sample checks.
     */
    private fun getButtonText(): String {
        return if (mDetailsBean!!.isApplication) {
            "已报名，继续赚钱"
        } else {
            if (mDetailsBean!!.vipTask && SPUtils.getUser()?.isVIP != true) {
                // 此处不改变按钮文案
            }
            // Needing a sample picks between the refundable-sample label and the must-buy-sample
            // label; a task with no sample requirement gets the plain sign-up label.
            if (mDetailsBean!!.needSpecimen) {
                if (mDetailsBean!!.specimenRefundable) "先买样后退款" else "带货需要购买样品"
            } else {
                "报名赚钱"
            }
        }
    }

    private fun jumpToService() {
        // Runs on every call, so each support entry point (the resubmit and service confirmations
        // and the service button) initialises the client with the application before opening it
        // from this activity.
        KefuClient.init(KocApp.app)
        KefuClient.open(mActivity)
    }

    /**
     * Pushes the current details bean into every view and adapter; it does nothing while the bean
     * is null.
     */
    private fun setTaskData() {
        mDetailsBean?.let {
            if (!it.notes.isNullOrEmpty()){
                mBinding.nameText.requestFocus()
            }
            mBinding.banner.addBannerLifecycleObserver(this) //添加生命周期观察者
                .setAdapter(object : BannerImageAdapter<DetailsPosterBean?>(it.posters) {
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: DetailsPosterBean?,
                        position: Int,
                        size: Int
                    ) {
                        holder?.let { h ->
                            h.imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
                            Glide.with(h.itemView).load(data?.url ?: "").into(h.imageView)
                            h.imageView.setOnClickListener {
                                showShortToast("$position-${data?.url}")
                            }
                        }
                    }
                }).setIndicator(CircleIndicator(this))
            // Counts applicationVideos, and shows 0 when that list is null.
            mBinding.footerText.text = "报名视频数量" + (it.applicationVideos?.size ?: 0)
            mBinding.subtitleText.isSelected = it.isCollection
            loge("销售${it.specimenRefundOrders}单以上返还购买样品金额".get(2).toString())
            // The span starts after the two leading characters and ends at the number's length
            // plus 5, which covers the number and the three characters after it. With 10 orders
            // the text has the number at indices 2–3, and the range 2 to 7 colours the number plus
            // those three characters.
            val spannableString = SpannableString(
                StringBuilder("销售")
                    .append(it.specimenRefundOrders)
                    .append("单以上返还购买样品金额").toString()
            )
                // 为单数部分设置颜色
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF3282FF")), 2, "${it.specimenRefundOrders}".length + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.stateText.text = spannableString
            imagesAdapter.refreshList(it.images)
            commissionAdapter.refreshList(it.commissions)
            mBinding.endText.text = getButtonText()
            // The selected state marks an already-applied task, matching the applied label that
            // getButtonText returns.
            mBinding.endText.isSelected = it.isApplication
            applicantVideosAdapter.refreshList(it.applicationVideos)
        }
    }

    override fun initData() {
        // Details, the first page of videos (the true flag) and the materials are requested
        // together, and each result is handled by its own observer below.
        mViewModel.getTaskDetails(mTaskId)
        mViewModel.getTaskVideos(true, mTaskId)
        mViewModel.getTaskMaterials(mTaskId)
        mViewModel.tasksResult.observe(this) {
            // Stops the spinner started by a pull-to-refresh, which reloads the details.
            if (mBinding.srlDetails.isRefreshing) {
                mBinding.srlDetails.finishRefresh()
            }
            it?.let { _ ->
                if (it.isSuccess) {

                    mBinding.tasksBean = it.data
                    // The field is written before setTaskData because that method reads the field,
                    // not the binding.
                    mDetailsBean = it.data
                    setTaskData()
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }

        mViewModel.collectResult.observe(this) {
            it?.let { _ ->
                if (it.isSuccess) {
                    // Only the selected state of the collect view changes; the rest of the details
                    // are not reloaded.
                    mBinding.subtitleText.isSelected = it.isCollection
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }
        mViewModel.materialsResult.observe(this) {
            it?.let { _ ->
                if (it.isSuccess) {
                    // Images go first and videos after them in one list. A successful result with
                    // null data gives an empty list.
                    val newList = arrayListOf<ImagesMaterialsBean>()
                    if (it.data?.images.isNullOrEmpty().not()) {
                        newList.addAll(it.data!!.images)
                    }
                    if (it.data?.videos.isNullOrEmpty().not()) {
                        newList.addAll(it.data!!.videos)
                    }
                    materialsAdapter.refreshList(newList)
                } else {
                    showShortToast(it.errMessage)
                }
            }
        }
        // Triggered by the sign-up button. The dialog is chosen only after the latest status is
        // known, and a failed fetch still opens it with the previous status.
        mViewModel.dyStatusResult.observe(this){
            it?.let { _ ->
                if (it.isSuccess){
                    mDyStatus = it.data!!
                }
                if (mDetailsBean==null){showShortToast("商品信息有误，请重试")}
                else{
                    // Once the agreement is confirmed the flag is set to false, so later sign-ups
                    // skip straight to the submit dialog.
                    if (SPUtils.getBooleanParams("isFirstTaskAgreement")){
                        //首次操作弹出任务协议弹窗
                        showTaskAgreementDialog(this)
                    }else{
                         mSubmitDialog=showDyAuthorizeVideosDialog(this,mViewModel,mDetailsBean!!,mDyStatus)
                    }
                }
            }

        }
        mViewModel.shootVideosResult.observe(this) {
            // The shared helper gets the adapter, the list view and the refresh layout, so it can
            // fill or append the page and end the load-more state.
            loadListData(it, shootVideosAdapter, mBinding.rvShootVideos, mBinding.srlDetails)
        }

        mViewModel.submitVideosResult.observe(this){
            it?.let { _ ->
                if (it.isSuccess) {
                    // Closes the submit dialog stored earlier before showing the type-1 common
                    // dialog.
                    mSubmitDialog?.dismiss()
                    showTaskCommonDialog(this,1)
                } else {
                    showLongToast(it.errMessage)
                }
            }
        }
    }

    override fun initView() {
        intent.extras?.let {
            mTaskId = it.getInt("taskId", 0)
        }
        mBinding?.let { mBinding ->
            mBinding.clickListener = this@TaskDetailsActivity
            mBinding.userInfo?.let {
                it.iconView.setOnClickListener { finish() }
                it.contentView.text = "带货任务详情"
            }
            GlideUtils.loadImage(mBinding.ivUserAvatar, SPUtils.getUser()?.headUrl)
            imagesAdapter = DetailsImagesAdapter(mActivity)
            mBinding.pendingList.adapter = imagesAdapter
            commissionAdapter = DetailsCommissionAdapter(mActivity)
            commissionAdapter.setOnItemClickListener(object : DetailsCommissionAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: CommissionBean) {

                }
            })
            mBinding.taskList.adapter = commissionAdapter
            // The image list starts hidden, and the images toggle button shows or hides it.
            mBinding.pendingList.visibility = View.GONE
            materialsAdapter = DetailsMaterialsAdapter(mActivity)
            materialsAdapter.setOnItemClickListener(object : DetailsMaterialsAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: ImagesMaterialsBean) {

                }

            })
            mBinding.doingList.adapter = materialsAdapter
            applicantVideosAdapter = ApplicantVideosAdapter(mActivity)
            applicantVideosAdapter.setOnItemClickListener(object : ApplicantVideosAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: TaskApplicantVideoBean) {
                    // Both values are posted on the event bus under the keys "applicantVideos" and
                    // "commissionList" before the next activity starts.
                    LiveEventBus.get<TaskApplicantVideoBean>("applicantVideos").post(data)
                    LiveEventBus.get<ArrayList<CommissionBean>>("commissionList").post(mDetailsBean?.commissions as ArrayList<CommissionBean>?)

                    this@TaskDetailsActivity.jumpToActivity(ApplicantVideoDetailsActivity::class.java, true)
                }
            })
            mBinding.rewardList.adapter = applicantVideosAdapter
            shootVideosAdapter = TasksShootVideosAdapter(mActivity)
            shootVideosAdapter.setOnItemClickListener(object : TasksShootVideosAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: TasksShootVideoBean) {
                    // The link is built only from the item's videoId.
                    this@TaskDetailsActivity.jumpDouYinPlayVideo(
                        "snssdk1128://aweme/detail/${data.videoId}"
                    )
                }
            })
            mBinding.rvShootVideos.adapter = shootVideosAdapter
            mBinding.srlDetails.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more asks for the next page of videos (the false flag).
                    mViewModel.getTaskVideos(false, mTaskId)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh reloads the details and the first video page. Materials are not
                    // fetched again.
                    mViewModel.getTaskDetails(mTaskId)
                    mViewModel.getTaskVideos(true, mTaskId)
                }

            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.task_details_activity
    }


    override fun onCancelClick() {}

    /**
     * Dialog types not matched here are ignored, and onCancelClick does nothing.
     */
    override fun onConfirmClick(dialogType: String, value: String) {
        when(dialogType){
            "taskAgreement"->{//协议确认按钮，保存协议已确认的状态
                loge(mDyStatus.toString())
                if (mDetailsBean==null){showShortToast("商品信息有误，请重试")}
                else{
                    // Clears the first-agreement flag before opening the submit dialog with the
                    // current status, so the agreement shows only while that flag is true.
                    SPUtils.setBooleanParams("isFirstTaskAgreement",false)
                     mSubmitDialog=showDyAuthorizeVideosDialog(this,mViewModel,mDetailsBean!!,mDyStatus)
                }
            }
            "dyAuth"->{
                //拉起抖音授权，拿到授权码后交给后台绑定
                val dyHelper = DyHelper.getInstance(this)
                // A granted authorisation code goes straight to bindingDy; a failure is ignored
                // and leaves the status unchanged.
                dyHelper!!.sendDyAuth(object : DouYinAuthListener {
                    override fun authorized(code: String) {
                        mViewModel.bindingDy(code)
                    }

                    override fun failure() {}

                })
            }
            "resubmit"->{
                jumpToService()
            }
            "postVideos"->{
                // Checks for the package with the application context and launches it only when it
                // is installed.
                isAppInstalled(KocApp.mContext,"com.ss.android.ugc.aweme").run {
                    if (this) {
                        launchApp("com.ss.android.ugc.aweme")
                    }else{
                        showShortToast("你安了吗")
                    }
                }
            }
            "service"->{
                jumpToService() //直接点客服入口
            }
        }
    }

    /**
     * Handles the views wired through the binding's clickListener; ids not listed fall through
     * with no action.
     */
    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_collect_task -> {
                mViewModel.updCollectStatus(mTaskId)
            }
            R.id.tv_to_application -> {
                //从后台获取最新验证绑定状态
                mViewModel.getDyBindingAuthorizeStatus()
            }
            // Both copy buttons copy the same commodityUrl. A null or empty URL shows a toast
            // instead.
            R.id.tv_copy_task_link_one, R.id.tv_copy_task_link_two -> {
                if (mDetailsBean?.commodityUrl.isNullOrEmpty()) {
                    showShortToast("商品链接错误，请重试")
                } else {
                    clipManager = mActivity.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
                    clipManager.copyContent(mDetailsBean!!.commodityUrl, mActivity, "taskGoodsLink")
                }
            }
            R.id.tv_to_download_materials -> {
                val value = mViewModel.materialsResult.value
                val materialsBean = value?.data
                // Because && binds tighter than ||, this reads "both lists empty, or no bean". A
                // bean with no images and one video passes and opens the materials screen. The
                // check reads the last materials result, so it shows the toast while that request
                // is still pending.
                if (materialsBean?.images.isNullOrEmpty() && materialsBean?.videos.isNullOrEmpty() || materialsBean == null) {
                    showShortToast("抱歉，还没有带货素材可供下载")
                } else {
                    // The cached materials bean is posted under "taskMaterials" before the
                    // materials activity starts.
                    LiveEventBus.get<TasksMaterialsBean>("taskMaterials").post(materialsBean)
                    jumpToActivity(TaskMaterialsActivity::class.java, true)
                }

            }
            R.id.tv_look_images -> {
                // The selected state works as the expanded flag, and the label and list visibility
                // both follow it.
                mBinding.countText.isSelected = !mBinding.countText.isSelected
                mBinding.countText.text = if (mBinding.countText.isSelected) "收起" else "展开"
                mBinding.pendingList.visibility = if (mBinding.countText.isSelected) View.VISIBLE else View.GONE
                Log.e(TAG, "onNoRepeatClick: ${(mBinding.tvGoodsInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0}--${ScreenUtils.px2dip(this, mBinding.tvGoodsInfo.top)}")
            }
            R.id.tv_task_need_specimen -> {
                // Uses productId from the details bean, so it does nothing but show a toast until
                // the details have loaded.
                if (mDetailsBean==null){showShortToast("商品信息有误，请重试")}
                else jumpDouYinPlayVideo(
                    "snssdk1128://ec_goods_detail?promotion_id=${mDetailsBean!!.productId}"
                )
            }
            R.id.tv_to_service -> {
                jumpToService()
            }
        }
    }


    /**
     * A value of 0 means the scroll view's screen top has not been measured yet. It is measured
     * once and then reused.
     */
    private var nestedScrollViewTop = 0
    fun scrollByDistance(dy:Int){
        // If the scroll view really sits at screen y 0, the cache stays 0 and the location is
        // measured again on every call.
        if (nestedScrollViewTop==0){
            val location = IntArray(2)
            mBinding.scrollView.getLocationOnScreen(location)
            nestedScrollViewTop = location[1]
        }
        // dy is a screen y, made relative to the scroll view's top. With dy 800 and top 200 this
        // gives 600 px.
        val mDy=dy.minus(nestedScrollViewTop)
        loge("textviewy=$dy--$mDy--${ScreenUtils.px2dip(this,mDy.toFloat())}")
        // The same pixel value is used as both the fling velocity and the smooth-scroll target.
        mBinding.scrollView.fling(mDy)
        mBinding.scrollView.smoothScrollTo(0,mDy)
    }

}
