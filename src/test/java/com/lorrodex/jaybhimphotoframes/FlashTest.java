/*
 * Runs Flash twice in one test, because the "appprivacy" flag stored by the first run is what
 * routes the second run through the splash. On the first run the consent layout is visible and
 * mentions the Privacy Policy; its button stores the flag, starts MainActivity and finishes. On
 * the second run the layout is gone and nothing starts straight away.
 */
package com.lorrodex.jaybhimphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlashTest {

    @Test
    public void firstRunAsksConsentThenLaterRunsGoThroughTheSplash() throws Exception {
        Flash first = Robolectric.setupActivity(Flash.class);
        assertEquals(View.VISIBLE, first.mainLayout.getVisibility());
        assertTrue(first.sampleText.getText().toString().contains("Privacy Policy"));
        first.letsGoButton.performClick();
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("appprivacy", false));
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        Flash later = Robolectric.setupActivity(Flash.class);
        assertEquals(View.GONE, later.mainLayout.getVisibility());
        assertNull(shadowOf(later).getNextStartedActivity());
        Intent next = null;
        // The splash waits on a real background thread, so this loop polls for up to 10 seconds,
        // idling the main looper every 100 ms so the posted switch to MainActivity can run.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(later).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(later.isFinishing());
    }
}
