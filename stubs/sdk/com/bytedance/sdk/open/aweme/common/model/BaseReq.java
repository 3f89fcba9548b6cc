// Stand-in for the Douyin open SDK's BaseReq (a request sent to the authorize side).
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

/**
 * Writes and reads its type, state and caller entry under fixed bundle keys; checkArgs always
 * accepts.
 */
public abstract class BaseReq {
    public static final String KEY_TYPE = "_bytedance_params_type";
    public static final String KEY_STATE = "_bytedance_params_state";

    public String state;
    public String callerLocalEntry;

    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putString(KEY_STATE, state);
        bundle.putString("_bytedance_params_from_entry", callerLocalEntry);
    }

    public void fromBundle(Bundle bundle) {
        state = bundle.getString(KEY_STATE);
        callerLocalEntry = bundle.getString("_bytedance_params_from_entry");
    }
}
