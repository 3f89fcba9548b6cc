// Stand-in for the analytics SDK's holder of its start-up config, set once the user agrees to the
// privacy terms.
package sdkcore;

import sdkconfig.SdkConfig;

public class SdkConfigHolder {
    public static SdkConfig config;
}
