package app.frames.support;

import com.lorrodex.jaybhimphotoframes.FinalActivity;

import b.b.b.a.a.b;

/**
 * The ad listener of FinalActivity; its InterstitialListener decides what a loaded ad does.
 */
public class FinalAdListener extends b {
    public final FinalActivity activity;

    public FinalAdListener(FinalActivity activity) {
        this.activity = activity;
    }
}
