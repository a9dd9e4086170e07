/*
 * Robolectric tests of LoadImage, run against files written straight into "Photo Frames" on
 * external storage. They check that only .jpg files are listed, newest name first, and that the
 * preview opens on the newest file and follows a thumbnail tap. Sharing must send the previewed
 * file's content URI, and a missing or empty folder must give a toast instead of a share. The
 * interstitial must be shown only if it loads while the screen is resumed.
 */
package com.lorrodex.jaybhimphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Gallery;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class LoadImageTest {

    /** FileProvider keeps its roots across tests, while each test gets its own external storage. */
    @Before
    public void forgetFileProviderRoots() {
        // Every test gets fresh external storage, so cached FileProvider roots from an earlier
        // test must be dropped before any share URI is built.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "Photo Frames");
    }

    /** Saves a picture whose width tells it apart, under a timestamp name as the editor does. */
    static void save(String millis, int width) throws Exception {
        // mkdirs lets a test save pictures before the screen has ever created the folder.
        folder().mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder(), millis + ".jpg"))) {
            // Every picture is 20 px high, and its width is what previewWidth reads back to tell
            // which file is on show.
            Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    static int previewWidth(LoadImage collection) {
        // Width of the bitmap behind the large preview, compared against the widths passed to
        // save().
        return ((BitmapDrawable) collection.viewSavedImage.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void savedFramesAreListedNewestFirstPreviewedAndShared() throws Exception {
        // The pictures are saved out of order, so the listing has to sort them: the expected order
        // is 900, 500, 300, 100.
        save("1700000000500", 50);
        save("1700000000100", 10);
        save("1700000000900", 90);
        save("1700000000300", 30);
        // A file that is not a .jpg must be left out of the list.
        new File(folder(), "notes.txt").createNewFile();

        LoadImage collection = Robolectric.setupActivity(LoadImage.class);
        String[] names = new String[collection.imageFiles.length];
        for (int i = 0; i < names.length; i++)
            names[i] = collection.imageFiles[i].getName();
        assertEquals("[1700000000900.jpg, 1700000000500.jpg, 1700000000300.jpg, 1700000000100.jpg]", java.util.Arrays.toString(names));
        // The preview opens on the first and newest entry, which has width 90.
        assertEquals(90, previewWidth(collection));

        Gallery thumbnails = (Gallery) collection.findViewById(R.id.mygallery);
        // Position 2 in the newest-first list is the file ending in 300, which has width 30.
        thumbnails.performItemClick(null, 2, 2);
        assertEquals(30, previewWidth(collection));

        collection.shareSavedImage.performClick();
        Intent send = shadowOf(collection).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The space in the folder name appears as %20 in the shared URI.
        assertEquals(Uri.parse("content://com.lorrodex.jaybhimphotoframes.provider/external/Photo%20Frames/1700000000300.jpg"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void missingOrEmptyFolderOpensAndSaysThereIsNothingToShare() {
        for (int run = 0; run < 2; run++) {
            // First run: no folder yet (the screen makes it); second run: the folder is empty.
            assertEquals(run == 1, folder().isDirectory());
            LoadImage collection = Robolectric.setupActivity(LoadImage.class);
            collection.shareSavedImage.performClick();
            assertEquals("There is no photoframe collections to share", ShadowToast.getTextOfLatestToast());
            // No chooser may be started when there is nothing to share.
            assertEquals(null, shadowOf(collection).getNextStartedActivity());
        }
    }

    @Test
    public void interstitialShowsOnceLoadedUnlessTheScreenPausedFirst() {
        ActivityController<LoadImage> paused = Robolectric.buildActivity(LoadImage.class).create().start().resume();
        InterstitialAd pausedAd = paused.get().interstitialAd;
        // The posted load completes only after the pause, so the ad stays loaded.
        paused.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("loaded but never shown", pausedAd.isLoaded());

        ActivityController<LoadImage> shown = Robolectric.buildActivity(LoadImage.class).create().start().resume();
        InterstitialAd shownAd = shown.get().interstitialAd;
        // Idling while resumed lets the load complete and the ad be shown, which clears isLoaded.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("loaded and used by showing it", shownAd.isLoaded());
    }
}
