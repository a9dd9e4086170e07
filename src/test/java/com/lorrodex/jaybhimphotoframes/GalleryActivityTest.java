/*
 * Checks that GalleryActivity passes its "imgpath" extra on unchanged, adds the chosen frame index
 * as "imgframe" when select is pressed, and then finishes. The gallery holds ten frames. Index 6
 * is chosen by scrolling and index 2 by tapping, covering both ways the selection can change.
 */
package com.lorrodex.jaybhimphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void chosenFrameAndPhotoGoToTheEditor() {
        // One frame is chosen by scrolling the gallery to it, the other by tapping it.
        for (int frame : new int[]{6, 2}) {
            // No file exists at this path; the chooser only forwards it, so it just has to differ
            // between the two runs.
            Intent start = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("imgpath", "/photos/" + frame + ".jpg");
            GalleryActivity chooser = Robolectric.buildActivity(GalleryActivity.class, start).setup().get();
            Gallery gallery = (Gallery) chooser.findViewById(R.id.gallery1);
            assertEquals(10, gallery.getAdapter().getCount());
            if (frame == 6) {
                gallery.setSelection(frame);
                // Idling the main looper lets the scrolled selection settle before select is
                // pressed.
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                gallery.performItemClick(null, frame, frame);
            }
            chooser.selectButton.performClick();

            Intent editor = shadowOf(chooser).getNextStartedActivity();
            assertEquals(FinalActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals("/photos/" + frame + ".jpg", editor.getStringExtra("imgpath"));
            // The default of -1 makes a missing extra fail instead of matching frame 0.
            assertEquals(frame, editor.getIntExtra("imgframe", -1));
            assertTrue(chooser.isFinishing());
        }
    }
}
