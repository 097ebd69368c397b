// Stand-in for Google Mobile Ads, which no registry here serves: no network, every ad loads.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
