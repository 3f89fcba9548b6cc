/*
 * Shows a single applicant video with its commission rows. It reads no intent extras: both the
 * video and the commission list arrive as sticky LiveEventBus events that ApplicantVideosActivity
 * posts before opening this screen. Sticky observation delivers them here even though they were
 * posted earlier. The submit button either shows a waiting message or offers a redo that reopens
 * the task materials screen.
 */
package com.bellelin.koc.ui.applicant

import android.os.Bundle
import android.view.View
import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.model.bean.CommissionBean
import com.bellelin.arch.model.bean.TaskApplicantVideoBean
import com.bellelin.arch.utils.GlideUtils
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.R
import com.bellelin.koc.adapter.DetailsCommissionAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.ui.home.TaskMaterialsActivity
import com.bellelin.koc.utils.jumpToActivity
import app.databinding.TaskApplicantVideoBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class ApplicantVideoDetailsActivity :
    BaseActivity<BaseViewModel, TaskApplicantVideoBinding>() {

    lateinit var commissionAdapter: DetailsCommissionAdapter

    private var mTaskId: Int = -1

    override fun onNoRepeatClick(view: View) {

    }

    override fun getLayoutId(): Int = R.layout.applicant_video_details_activity

    override fun initData() {
        // the video and its commissions are posted by ApplicantVideosActivity
        LiveEventBus.get<TaskApplicantVideoBean>("applicantVideos").observeSticky(this) { bean ->
            mBinding?.let { binding->
                binding.setApplicantVideo(bean)
                // mTaskId stays -1 until a video arrives, and the redo click sends whatever value
                // it holds at that moment.
                mTaskId = bean.taskId
                binding.rewardView.isSelected = bean.rewardShoot
                binding.auditView.isSelected = bean.auditResult
                // The button shows the waiting text only when both the reward shoot and the audit
                // passed; if either flag is false it offers the redo.
                binding.submitButton.text = if (bean.rewardShoot && bean.auditResult) "15天后发放奖金" else "重新制作"
            }
        }
        // commissionAdapter is created in initView, which must have run before this list is
        // delivered.
        LiveEventBus.get<ArrayList<CommissionBean>>("commissionList").observeSticky(this) { list ->
            commissionAdapter.refreshList(list)
        }
    }

    override fun initView() {
        mBinding?.run {
            includeApplicant?.run {
                iconView.setOnClickListener {
                   finish()
                }
                contentView.text = "我的报名"
            }
            GlideUtils.loadImage(coverImage, SPUtils.getUser()?.headUrl)
            includeExtra.extraView.visibility = View.GONE
            commissionAdapter = DetailsCommissionAdapter(mActivity)
            commissionAdapter.setOnItemClickListener(object : DetailsCommissionAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, data: CommissionBean) {

                }
            })
            logisticsBinding.logisticsList.adapter = commissionAdapter
            submitButton.setOnClickListener {
                // The button's text stands for its state, so only the redo text navigates; the
                // waiting text does nothing.
                if (submitButton.text.toString() == "重新制作"){
                    Bundle().run {
                        putInt("taskId", mTaskId)
                        jumpToActivity(TaskMaterialsActivity::class.java, true, false, this)
                    }
                }
            }
        }
    }

}
