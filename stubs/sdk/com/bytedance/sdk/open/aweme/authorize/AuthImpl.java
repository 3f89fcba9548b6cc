// Stand-in for the Douyin open SDK's AuthImpl (holds the client key the authorize request carries).
package com.bytedance.sdk.open.aweme.authorize;

public class AuthImpl {
    public final String clientKey;

    public AuthImpl(String clientKey) {
        this.clientKey = clientKey;
    }
}
