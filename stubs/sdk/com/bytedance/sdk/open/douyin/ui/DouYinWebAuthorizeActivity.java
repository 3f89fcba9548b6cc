// Stand-in for the Douyin open SDK's web authorize page. It shows no page: it answers the request at
// once with an auth code, sent to the caller's entry activity (<package>.douyinapi.DouYinEntryActivity
// unless the request names another).
package com.bytedance.sdk.open.douyin.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.utils.AppUtil;

public class DouYinWebAuthorizeActivity extends Activity {
    public static final String AUTH_CODE = "web_auth_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Authorization.Request request = new Authorization.Request();
            request.fromBundle(extras);
            String callerPackage = extras.getString("_bytedance_params_type_caller_package");
            String entry = request.callerLocalEntry;
            if (TextUtils.isEmpty(entry)) {
                entry = AppUtil.buildComponentClassName(callerPackage, "douyinapi.DouYinEntryActivity");
            }
            Authorization.Response response = new Authorization.Response();
            response.authCode = AUTH_CODE;
            response.state = request.state;
            Bundle bundle = new Bundle();
            response.toBundle(bundle);
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(callerPackage, entry));
            intent.putExtras(bundle);
            startActivity(intent);
        }
        finish();
    }
}
