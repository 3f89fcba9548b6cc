// Stand-in for the Douyin open SDK's Authorization (the authorize request and its response).
package com.bytedance.sdk.open.aweme.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/**
 * Request and Response each write their own fields into a Bundle after the base class's, read them
 * back under the same keys, and report type 1 and 2 respectively.
 */
public class Authorization {

    public static class Request extends BaseReq {
        public String scope;
        public String optionalScope0;
        public String optionalScope1;

        @Override
        public int getType() {
            return 1;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_bytedance_params_scope", scope);
            bundle.putString("_bytedance_params_optional_scope0", optionalScope0);
            bundle.putString("_bytedance_params_optional_scope1", optionalScope1);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            scope = bundle.getString("_bytedance_params_scope");
            optionalScope0 = bundle.getString("_bytedance_params_optional_scope0");
            optionalScope1 = bundle.getString("_bytedance_params_optional_scope1");
        }
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;

        public Response() {
        }

        public Response(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return 2;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_bytedance_params_authcode", authCode);
            bundle.putString(BaseReq.KEY_STATE, state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            authCode = bundle.getString("_bytedance_params_authcode");
            state = bundle.getString(BaseReq.KEY_STATE);
        }
    }
}
