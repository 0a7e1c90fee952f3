// Stand-in for the Mintegral (MBridge) SDK, which is not served: the SDK object; its servers cannot be reached here, so start-up always fails.
package com.mbridge.msdk.system;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDKImpl {
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_APP_KEY = "appKey";

    private int consentStatus;

    public MBridgeSDKImpl() {
    }

    /** Records the user's consent (1 = given, 0 = refused) for later requests. */
    public void setConsentStatus(Context context, int status) {
        // The status is only kept in this field and nothing here reads it back, while the real SDK
        // applies the user's consent to its data collection.
        this.consentStatus = status;
    }

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_APP_ID, appId);
        map.put(KEY_APP_KEY, appKey);
        return map;
    }

    /**
     * The Mintegral servers and native parts are not available here, so start-up fails; the
     * listener hears it later on the main thread, as with the real SDK.
     */
    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        if (listener == null) {
            return;
        }
        final String reason = configuration == null || configuration.get(KEY_APP_ID) == null
                ? "appId is empty"
                : "Mintegral SDK not available here";
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFail(reason));
    }
}
