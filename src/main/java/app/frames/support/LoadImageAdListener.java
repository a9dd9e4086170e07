package app.frames.support;

import android.content.Context;
import android.util.Log;

import com.lorrodex.jaybhimphotoframes.LoadImage;

import com.google.android.gms.ads.AdListener;

/**
 * Shows LoadImage's interstitial once it has loaded, unless the screen has let go of it.
 */
public class LoadImageAdListener extends AdListener {
    public final Context context;
    public final LoadImage loadImage;

    public LoadImageAdListener(Context context, LoadImage loadImage) {
        this.context = context;
        this.loadImage = loadImage;
    }

    @Override
    public void onAdLoaded() {
        Log.d(LoadImageAdListener.class.getName(), "ad loaded");
        // A null field means the screen has let go of the ad; isLoaded also stops a second show of
        // an ad already used.
        if (loadImage.interstitialAd != null && loadImage.interstitialAd.isLoaded()) {
            loadImage.interstitialAd.show();
        }
    }
}
