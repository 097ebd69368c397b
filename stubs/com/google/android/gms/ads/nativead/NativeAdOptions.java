// Stand-in for Google Mobile Ads, which no registry here serves: no network, every ad loads.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
