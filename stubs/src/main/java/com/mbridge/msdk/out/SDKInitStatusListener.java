// Stand-in for the Mintegral (MBridge) SDK, which is not served: hears the end of the SDK's start-up.
package com.mbridge.msdk.out;

public interface SDKInitStatusListener {
    void onInitSuccess();

    void onInitFail(String errorMsg);
}
