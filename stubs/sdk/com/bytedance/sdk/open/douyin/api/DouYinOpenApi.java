// Stand-in for the Douyin open SDK's DouYinOpenApi.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {
    /** Reads a response sent to the entry activity and hands it to the handler. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
