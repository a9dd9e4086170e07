// Stand-in for the ad SDK's listener type (not the real SDK): onAdLoaded() when an ad has loaded,
// onAdFailedToLoad(int) when it failed with an error code.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
