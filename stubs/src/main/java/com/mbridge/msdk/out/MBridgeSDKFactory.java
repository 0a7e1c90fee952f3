// Stand-in for the Mintegral (MBridge) SDK, which is not served: gives the process-wide SDK object.
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.MBridgeSDKImpl;

public class MBridgeSDKFactory {
    private static MBridgeSDKImpl sdk;

    private MBridgeSDKFactory() {
    }

    public static synchronized MBridgeSDKImpl getMBridgeSDK() {
        if (sdk == null) {
            sdk = new MBridgeSDKImpl();
        }
        return sdk;
    }
}
