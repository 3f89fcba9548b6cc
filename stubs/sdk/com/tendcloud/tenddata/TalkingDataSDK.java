package com.tendcloud.tenddata;

import android.content.Context;

/**
 * Stand-in for the TalkingData analytics SDK (page tracking), which no registry serves. It only
 * logs the page events it is given and sends nothing.
 */
public final class TalkingDataSDK {
    private static final String TAG = "TalkingDataSDK";

    private TalkingDataSDK() {
    }

    public static void onPageBegin(Context context, String pageName) {
        android.util.Log.d(TAG, "onPageBegin " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        android.util.Log.d(TAG, "onPageEnd " + pageName);
    }
}
