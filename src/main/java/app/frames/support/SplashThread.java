/*
 * A background thread that sleeps SPLASH_DELAY_MS, then starts MainActivity and finishes the given
 * activity so the splash is not left on the back stack.
 */
package app.frames.support;

import android.app.Activity;
import android.content.Intent;

import com.lorrodex.jaybhimphotoframes.MainActivity;

/**
 * Waits out the splash delay, then opens MainActivity and closes the splash screen.
 */
public class SplashThread extends Thread {
    public static final long SPLASH_DELAY_MS = 2000;
    public final Activity activity;

    public SplashThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // An interrupt only shortens the wait; the switch to MainActivity still happens.
            sleep(SPLASH_DELAY_MS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // run() executes off the main thread, so the activity calls are posted to it.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        });
    }
}
