// Stand-in for the Google Mobile Ads SDK, which is not served: the start-up state of every mediation adapter.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
