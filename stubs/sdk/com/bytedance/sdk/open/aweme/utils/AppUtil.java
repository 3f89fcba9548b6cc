// Stand-in for the Douyin open SDK's AppUtil (builds an activity's class name within a package).
package com.bytedance.sdk.open.aweme.utils;

public class AppUtil {
    public static String buildComponentClassName(String packageName, String classPath) {
        return packageName + "." + classPath;
    }
}
