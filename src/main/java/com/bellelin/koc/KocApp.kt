package com.bellelin.koc

import android.app.Application
import android.content.Context
import com.bellelin.arch.http.RetrofitManager
import com.bellelin.arch.model.bean.ApiResponse
import com.bellelin.arch.model.bean.AuditStatusBean
import com.bellelin.arch.utils.SPUtils
import com.bellelin.koc.utils.TTAdManagerHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The application: keeps itself and its context for the rest of the app, and at start prepares
 * SPUtils, the ad SDK and the audit flag with the member-price bounds.
 */
class KocApp : Application() {

    init {
        // The header and footer every pull-to-refresh list shows.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object {
        // Read as KocApp.app and as KocApp.getApp().
        @get:JvmName("app")
        lateinit var app: KocApp
        lateinit var mContext: Context

        fun getApp() = app
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        mContext = applicationContext
        SPUtils.init(this)
        TTAdManagerHolder.init(this)
        getAuditStatus()
    }

    /**
     * Stores the audit flag and the code-price bounds (in fen) that SPUtils.isAudit() and
     * getIntParams("vipMinPrice"/"vipMaxPrice") read. A failure keeps the stored values.
     */
    private fun getAuditStatus() {
        RetrofitManager.getInstance()!!.apiService.getAuditStatus()
            .enqueue(object : Callback<ApiResponse<AuditStatusBean>> {
                override fun onResponse(
                    call: Call<ApiResponse<AuditStatusBean>>,
                    response: Response<ApiResponse<AuditStatusBean>>
                ) {
                    val body = response.body()
                    if (body != null && body.isSuccess()) {
                        body.data?.let {
                            SPUtils.setAudit(it.audit)
                            SPUtils.setIntParams("vipMinPrice", it.koc.codePriceFloor)
                            SPUtils.setIntParams("vipMaxPrice", it.koc.codePriceCeiling)
                        }
                    }
                }

                override fun onFailure(call: Call<ApiResponse<AuditStatusBean>>, t: Throwable) {
                }
            })
    }
}
