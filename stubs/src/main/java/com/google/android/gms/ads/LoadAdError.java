// Stand-in for the Google Mobile Ads SDK, which is not served: the error of a failed ad load.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    /** Null when no network answered, so there is no response to describe. */
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
