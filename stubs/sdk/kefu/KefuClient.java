// Stand-in for the customer-service SDK's client. It opens no chat.
package kefu;

import android.content.Context;
import android.util.Log;

public class KefuClient {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void open(Context context) {
        Log.i("KefuClient", "open: no customer-service chat in this build");
    }
}
