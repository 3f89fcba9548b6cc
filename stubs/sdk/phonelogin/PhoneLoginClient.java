package phonelogin;

import android.content.Context;

/**
 * Stand-in for the one-click phone sign-in SDK (the carrier gives the app a login token that the
 * backend verifies), which no registry serves. It asks no carrier: it hands the callback a fixed
 * stand-in token at once.
 */
public final class PhoneLoginClient {
    public static final String STANDIN_TOKEN = "standin-login-token";

    private PhoneLoginClient() {
    }

    public interface TokenCallback {
        /**
         * code 0 with a token on success; another code with a null token on failure.
         */
        void onToken(int code, String token);
    }

    public static void getToken(Context context, TokenCallback callback) {
        callback.onToken(0, STANDIN_TOKEN);
    }
}
