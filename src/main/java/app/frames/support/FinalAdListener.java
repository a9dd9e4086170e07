package app.frames.support;

import com.lorrodex.jaybhimphotoframes.FinalActivity;

import com.google.android.gms.ads.AdListener;

/**
 * The ad listener of FinalActivity; its InterstitialListener decides what a loaded ad does.
 */
public class FinalAdListener extends AdListener {
    /**
     * No ad callback is overridden here, so each keeps AdListener's behaviour.
     */
    public final FinalActivity activity;

    public FinalAdListener(FinalActivity activity) {
        this.activity = activity;
    }
}
