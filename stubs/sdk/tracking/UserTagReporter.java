// Stand-in for the analytics SDK's event reporter (user id and events). It sends nothing.
package tracking;

import org.json.JSONObject;

public class UserTagReporter {
    public static final UserTagReporter instance = new UserTagReporter();

    private String userId;

    /** The signed-in user the events belong to; null after logout. */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void onEventV3(String event, JSONObject params) {
    }
}
