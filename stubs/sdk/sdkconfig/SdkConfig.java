// Stand-in for the analytics SDK's start-up config (its app key).
package sdkconfig;

public class SdkConfig {
    public final String appKey;

    public SdkConfig(String appKey) {
        this.appKey = appKey;
    }
}
