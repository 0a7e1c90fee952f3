// Stand-in for the Google Mobile Ads SDK, which is not served: what the network answered to one request.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String mediationAdapterClassName;

    private ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    /** The adapter that filled the request; null when nothing filled it. */
    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
