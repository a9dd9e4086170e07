/*
 * One test walks through the home screen. The pick button sends ACTION_PICK, and a cancelled
 * result starts nothing. Each OK result with a file URI opens GalleryActivity, whose "imgpath"
 * file must hold exactly the picked bytes. Finally, the collection button opens LoadImage.
 */
package com.lorrodex.jaybhimphotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pickedPhotosGoToTheFrameChooserAndCollectionOpens() throws Exception {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(home);
        home.pickButton.performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        // Arbitrary bytes are enough because MainActivity copies without decoding. Both picks land
        // in the same file, so the second checks that the copy is written again.
        for (byte[] photo : new byte[][]{{1, 2, 3}, {9, 8, 7, 6, 5}}) {
            File picked = File.createTempFile("picked", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
            Files.write(picked.toPath(), photo);
            // Uri.fromFile gives a file URI, which ContentResolver.openInputStream also opens.
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            Intent chooser = shadow.getNextStartedActivity();
            assertEquals(GalleryActivity.class.getName(), chooser.getComponent().getClassName());
            assertArrayEquals(photo, Files.readAllBytes(new File(chooser.getStringExtra("imgpath")).toPath()));
        }

        home.collectionButton.performClick();
        assertEquals(LoadImage.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
