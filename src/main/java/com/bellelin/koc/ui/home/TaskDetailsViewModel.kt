/*
 * Wraps task-detail and Dy-account network calls and publishes each outcome into a MutableLiveData
 * field for observers. Every method passes a baseRequest call to request, with a success callback
 * that posts the returned data and a failure callback that posts a failed state carrying errorMsg.
 * Two list loaders keep their own page counters, mPage and mVideoPage, which a refresh resets and
 * only a success advances. Some fields are fed by more than one method, so an observer sees
 * whichever of those calls finished last.
 */
package com.bellelin.koc.ui.home

import com.bellelin.arch.base.BaseViewModel
import com.bellelin.arch.base.request
import com.bellelin.arch.http.stateCallback.CollectUiState
import com.bellelin.arch.http.stateCallback.DataUiState
import com.bellelin.arch.http.stateCallback.ListDataUiState
import com.bellelin.arch.model.bean.DyBindingAuthorizeStatusBean
import com.bellelin.arch.model.bean.DyUserInfoBean
import com.bellelin.arch.model.bean.DyUserVideosBean
import com.bellelin.arch.model.bean.SpecimenLogisticsBean
import com.bellelin.arch.model.bean.SubmitTaskVideoBean
import com.bellelin.arch.model.bean.TasksListBean
import com.bellelin.arch.model.bean.TasksMaterialsBean
import com.bellelin.arch.model.bean.TasksShootVideoBean
import androidx.lifecycle.MutableLiveData

class TaskDetailsViewModel : BaseViewModel() {

    var tasksResult: MutableLiveData<DataUiState<TasksListBean>> = MutableLiveData()
    var collectResult: MutableLiveData<CollectUiState> = MutableLiveData()
    var materialsResult: MutableLiveData<DataUiState<TasksMaterialsBean>> = MutableLiveData()
    var submitVideosResult: MutableLiveData<DataUiState<SubmitTaskVideoBean>> = MutableLiveData()
    var shootVideosResult: MutableLiveData<ListDataUiState<TasksShootVideoBean>> =
        MutableLiveData()
    var dyStatusResult: MutableLiveData<DataUiState<DyBindingAuthorizeStatusBean>> =
        MutableLiveData()
    /**
     * Fed by bindingDy, getDyUserInfo and updDyUserInfo alike, each posting a DyUserInfoBean on
     * success or a failed state on error.
     */
    var dyUserInfoResult: MutableLiveData<DataUiState<DyUserInfoBean>> = MutableLiveData()
    var dyUserVideosResult: MutableLiveData<ListDataUiState<DyUserVideosBean>> =
        MutableLiveData()

    /**
     * Next page for getTaskVideos, counted from 1: it starts at 1 and a refresh resets it to 1.
     */
    var mPage = 1
    /**
     * Next page for getDyUserVideos, counted from 0, so the first request sends page 0.
     */
    var mVideoPage = 0

    /**
     * Shared by submitSpecimenOrders and getSpecimenLogistics, which both post a
     * SpecimenLogisticsBean here, so the value alone does not show which call produced it.
     */
    var logisticsResult: MutableLiveData<DataUiState<SpecimenLogisticsBean>> = MutableLiveData()

    // 获取任务详情
    fun getTaskDetails(taskId: Int) {
        request({ baseRequest.getTaskDetails(taskId) }, {
            tasksResult.value = DataUiState(data = it)
        }, {
            // The failed state passes false first and carries only errMessage, with no data.
            tasksResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }

    // 收藏/取消收藏
    fun updCollectStatus(taskId: Int) {
        request({ baseRequest.updTaskCollectStatus(taskId) }, {
            // The call already yields a CollectUiState, so it is posted as is instead of being
            // wrapped in DataUiState.
            collectResult.value = it
        }, {
            collectResult.value = CollectUiState(false, errMessage = it.errorMsg)
        })
    }

    // 获取任务素材
    fun getTaskMaterials(taskId: Int) {
        request({ baseRequest.getTaskMaterials(taskId) }, {
            materialsResult.value = DataUiState(data = it)
        }, {
            materialsResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }

    // 获取任务样片
    fun getTaskVideos(isRefresh: Boolean, taskId: Int) {
        if (isRefresh)
            mPage = 1
        // The page is read when the request lambda runs and is advanced only in the success
        // callback, so a failed load leaves mPage unchanged and the next call asks for the same
        // page again. Example: a refresh sets 1, success moves it to 2, and the next non-refresh
        // call requests page 2.
        request({ baseRequest.getTaskVideos(taskId, mPage) }, {
            mPage++
            shootVideosResult.value = ListDataUiState(
                true,
                isRefresh = isRefresh,
                isEmpty = it.data.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.data.isEmpty(),
                listData = it.data
            )
        }, {
            // The failure state holds only the error text, with no list or paging flags.
            shootVideosResult.value = ListDataUiState(false, errMessage = it.errorMsg)
        })
    }

    // 提交快递单号and开始任务
    fun submitSpecimenOrders(tradeId: String, taskId: Int) {
        request({ baseRequest.submitSpecimenOrders(tradeId, taskId) }, {
            logisticsResult.value = DataUiState(data = it)
        }, {
            logisticsResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }

    // 提交视频素材
    fun submitTaskVideos(taskId: Int, videos: String) {
        request({ baseRequest.submitTaskVideos(taskId, videos) }, {
            submitVideosResult.value = DataUiState(data = it)
        }, {
            submitVideosResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }

    // 抖音 获取授权状态
    fun getDyBindingAuthorizeStatus() {
        request({ baseRequest.getDyBindingAuthorizeStatus() }, {
            dyStatusResult.value = DataUiState(data = it)
        }, {
            dyStatusResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }

    // 抖音 绑定授权
    fun bindingDy(code: String) {
        request({ baseRequest.bindingDy(code) }, {
            dyUserInfoResult.value = DataUiState(data = it)
        }, {
            dyUserInfoResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }

    // 抖音 获取个人信息
    fun getDyUserInfo() {
        request({ baseRequest.getDyUserInfo() }, {
            dyUserInfoResult.value = DataUiState(data = it)
        }, {
            dyUserInfoResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }

    // 抖音 同步用户信息
    fun updDyUserInfo() {
        request({ baseRequest.updDyUserInfo() }, {
            dyUserInfoResult.value = DataUiState(data = it)
        }, {
            dyUserInfoResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }

    // 抖音 获取用户视频列表
    fun getDyUserVideos(isRefresh: Boolean) {
        if (isRefresh)
            mVideoPage = 0
        // Same scheme as getTaskVideos but counting from 0: a refresh requests page 0 and success
        // moves mVideoPage to 1. The paging flags here come from list and has_more rather than
        // data and hasMore().
        request({ baseRequest.getDyUserVideos(mVideoPage) }, {
            mVideoPage++
            dyUserVideosResult.value = ListDataUiState(
                true,
                isRefresh = isRefresh,
                isEmpty = it.list.isEmpty(),
                hasMore = it.has_more,
                isFirstEmpty = isRefresh && it.list.isEmpty(),
                listData = it.list
            )
        }, {
            dyUserVideosResult.value = ListDataUiState(false, errMessage = it.errorMsg)
        })
    }

    // 获取订单详情
    fun getSpecimenLogistics(tradeId: String, taskId: Int) {
        request({ baseRequest.getSpecimenLogistics(tradeId, taskId) }, {
            logisticsResult.value = DataUiState(data = it)
        }, {
            logisticsResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }


}
