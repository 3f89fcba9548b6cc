// Stand-in for the Douyin open SDK's DouYinOpenApiImpl.
package com.bytedance.sdk.open.douyin.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.AuthImpl;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinCheckHelper;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import java.lang.ref.WeakReference;

/**
 * Dispatches by the bundle's type: 2 becomes an authorization response and 4 a share response;
 * anything else, including a null intent or missing extras, goes to onErrorIntent and returns
 * false.
 */
public class DouYinOpenApiImpl implements DouYinOpenApi {
    public final AuthImpl authImpl;
    public final DouYinCheckHelper checkHelper = new DouYinCheckHelper();
    public final WeakReference<Activity> activityRef;

    public DouYinOpenApiImpl(Activity activity, String clientKey) {
        this.activityRef = new WeakReference<>(activity);
        this.authImpl = new AuthImpl(clientKey);
    }

    @Override
    public boolean handleIntent(Intent intent, IApiEventHandler handler) {
        if (handler == null) {
            return false;
        }
        Bundle extras = intent == null ? null : intent.getExtras();
        int type = extras == null ? 0 : extras.getInt(BaseReq.KEY_TYPE);
        if (type == 2) {
            handler.onResp(new Authorization.Response(extras));
            return true;
        }
        if (type == 4) {
            handler.onResp(new Share.Response(extras));
            return true;
        }
        handler.onErrorIntent(intent);
        return false;
    }
}
