/*
 * Receives the results that the Douyin SDK sends back into the app. onCreate hands its intent to
 * the SDK, which then calls back onResp or onErrorIntent on this activity. Responses of type 2 are
 * read as authorization results and passed to the listener that DyHelper.sendDyAuth stored, so
 * that method must run first. Responses of type 4 show their error code and message as a toast and
 * open MainActivity.
 */
package com.bellelin.koc.douyinapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.bytedance.sdk.open.douyin.impl.DouYinOpenApiImpl
import com.bellelin.koc.ui.main.MainActivity

class DouYinEntryActivity : Activity(), IApiEventHandler {

    var douYinOpenApi: DouYinOpenApi? = null

    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        douYinOpenApi = DouYinOpenApiFactory.create(this)
        if (douYinOpenApi != null) {
            (douYinOpenApi as DouYinOpenApiImpl)
                .handleIntent(intent, this)
        }
    }
    override  fun onReq(req: BaseReq) {}
    /**
     * Only a toast is shown here; no auth listener is told, so a pending login gets no callback
     * from this path.
     */
    override  fun onErrorIntent(intent: Intent) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show()
    }

    override fun onResp(resp: BaseResp) {
        when (resp.type) {
            2 -> {
                // getInstance also points DyHelper.dyApi at this activity. The listener is the one
                // from the latest sendDyAuth call, and the !! throws if none was ever stored.
                val helper = DyHelper.getInstance(this)!!
                val listener = helper.mDyAuthListener!!
                val authResp = resp as Authorization.Response
                Log.e("DouYinEntryActivity", "onResp:errorCode= " + authResp.errorCode)
                // On success the auth code goes to the listener and on failure only failure() is
                // called; both ways the activity then finishes.
                if (resp.isSuccess) {
                    val code = authResp.authCode
                    listener.authorized(code)
                    Log.e("DouYinEntryActivity", "onResp: authCode received")
                } else {
                    listener.failure()
                    Log.e(
                        "DouYinEntryActivity",
                        "onResp: err=" + authResp.errorCode + authResp.errorMsg
                    )
                }
                finish()
            }

            4 -> {
                val shareResp = resp as Share.Response
                Toast.makeText(
                    this, " code：" + shareResp.errorCode + " 文案：" +
                            shareResp.errorMsg, Toast.LENGTH_SHORT
                ).show()
                startActivity(Intent(this, MainActivity::class.java))
            }

        }
    }
}
