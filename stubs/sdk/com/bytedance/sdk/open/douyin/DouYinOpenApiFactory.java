// Stand-in for the Douyin open SDK's DouYinOpenApiFactory.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;

import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.bytedance.sdk.open.douyin.impl.DouYinOpenApiImpl;

public class DouYinOpenApiFactory {
    public static DouYinOpenApi create(Activity activity) {
        // The client key passed on is null; the Douyin SDK's factory uses the key given earlier to
        // DouYinOpenApiFactory.init.
        return new DouYinOpenApiImpl(activity, null);
    }
}
