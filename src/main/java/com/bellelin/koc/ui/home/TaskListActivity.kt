package com.bellelin.koc.ui.home

import android.graphics.Color
import android.view.View

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.koc.R
import com.bellelin.koc.base.BaseActivity

import app.databinding.TitleFrameBaseBinding

/**
 * @Description: 任务列表
 */
class TaskListActivity:BaseActivity<BaseViewModel,TitleFrameBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.task_list_activity

    override fun initData() {

    }

    override fun onNoRepeatClick(v: View) {

    }

    override fun initView() {
        mBinding?.apply {
            titleInclude?.apply {
                // Eight hex digits are ARGB, so FF gives an opaque background.
                root.setBackgroundColor(Color.parseColor("#FFF9FAFF"))
                contentView.text="带货任务"
                iconView.setOnClickListener {
                    finish()
                }
            }
            // The task list UI lives in HomeFragment, placed into fl_content unless one was restored;
            // commit() applies the transaction later, not immediately.
            if (supportFragmentManager.findFragmentById(R.id.fl_content) == null) {
                val homeFragment=HomeFragment.newInstance()
                supportFragmentManager.beginTransaction().add(R.id.fl_content,homeFragment).commit()
            }
        }
    }
}
