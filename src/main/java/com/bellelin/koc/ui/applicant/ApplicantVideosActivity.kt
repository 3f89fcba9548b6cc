/*
 * Lists the current user's application videos for one task. initView reads "taskId" from the
 * intent and sets up the adapter. initData loads that task's details through
 * ApplicantVideosViewModel and fills in the list and the count. Tapping a video posts it and the
 * task's commissions as sticky events, then opens ApplicantVideoDetailsActivity, which reads them
 * back.
 */
package com.bellelin.koc.ui.applicant

import android.view.View
import com.bellelin.arch.model.bean.CommissionBean
import com.bellelin.arch.model.bean.TaskApplicantVideoBean
import com.bellelin.arch.model.bean.TasksListBean
import com.bellelin.arch.utils.GlideUtils
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.R
import com.bellelin.koc.adapter.ApplicantVideosAdapter
import com.bellelin.koc.base.BaseActivity
import com.bellelin.koc.utils.jumpToActivity
import app.databinding.UserApplicantsBaseBinding
import com.jeremyliao.liveeventbus.LiveEventBus

class ApplicantVideosActivity : BaseActivity<ApplicantVideosViewModel, UserApplicantsBaseBinding>() {

    lateinit var mAdapter: ApplicantVideosAdapter

    private var mTaskId: Int = -1

    private var mDetailsBean: TasksListBean? = null

    override fun onNoRepeatClick(view: View) {

    }

    override fun getLayoutId(): Int = R.layout.applicant_videos_activity

    override fun initData() {
        // This uses the id set in initView: a bundle without "taskId" gives 0 from getInt, and
        // with no extras at all the id stays -1.
        mViewModel.getTaskDetails(mTaskId)
        mViewModel.tasksResult.observe(this){
            it?.let { state ->
                if (state.isSuccess){
                    // The details are kept so that a later tap can forward this task's
                    // commissions.
                    mDetailsBean = state.data
                    mAdapter.refreshList(state.data?.applicationVideos)
                    // A missing details object or a missing video list counts as 0.
                    mBinding.applicantNumView.text = "报名视频数量${state.data?.applicationVideos?.size ?: 0}"
                }else{
                    showShortToast(state.errMessage)
                }
            }
        }
    }

    override fun initView() {
        intent?.run {
            extras?.run {
                mTaskId = getInt("taskId")
            }
        }
        mBinding?.run {
            titleInclude?.run {
                contentView.text = "我的报名"
                iconView.setOnClickListener {
                    finish()
                }
            }
            GlideUtils.loadImage(coverView, SPUtils.getUser()?.headUrl)
            mAdapter = ApplicantVideosAdapter(mActivity)
            mAdapter.setOnItemClickListener(object : ApplicantVideosAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, data: TaskApplicantVideoBean) {
                    // hand the selected video and the task's commissions to the details screen
                    LiveEventBus.get<TaskApplicantVideoBean>("applicantVideos").post(data)
                    // If the details have not loaded yet, mDetailsBean is null and a null
                    // commission list is posted.
                    LiveEventBus.get<ArrayList<CommissionBean>>("commissionList").post(mDetailsBean?.commissions as ArrayList<CommissionBean>?)
                    // Both posts come before the jump so that the details screen's sticky
                    // observers find them.
                    jumpToActivity(ApplicantVideoDetailsActivity::class.java, true, false)
                }
            })
            applicantVideosView.adapter = mAdapter
        }
    }

}
