// Stand-in for the Douyin open SDK's check of the installed Douyin app. The stand-in finds none, so
// authorizing goes through DouYinWebAuthorizeActivity.
package com.bytedance.sdk.open.douyin;

public class DouYinCheckHelper {
    public boolean isAppSupportAuthorization() {
        return false;
    }

    public String getRemoteAuthEntryActivity() {
        return "openauthorize.AwemeAuthorizedActivity";
    }
}
