/*
 * Robolectric tests of FinalActivity. Each test starts it through editor() with a generated JPEG
 * and a frame index, the same extras GalleryActivity passes. They cover down-sampling, the frame
 * drawable, one- and two-finger gestures on the photo, dragging the frame text, the frame dialog,
 * saving into "Photo Frames", sharing through the FileProvider, the wallpaper prompt (read back
 * through WallpaperManagerShadow) and the interstitial's load-then-show behaviour. idle() drains
 * the main looper wherever posted work must finish before an assertion.
 */
package com.lorrodex.jaybhimphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import com.google.android.gms.ads.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {

    /** FileProvider keeps its roots across tests, while each test gets its own external storage. */
    @Before
    public void forgetFileProviderRoots() {
        // Without this clear, a share URI could be resolved against the previous test's storage
        // folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    static void idle() {
        // Runs every task queued on the main looper, such as the completion that
        // InterstitialAd.loadAd posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the editor as GalleryActivity does, on a photo of the given size. */
    static ActivityController<FinalActivity> editor(int width, int height, int frame) throws Exception {
        // The photo is a blank bitmap of the requested size, saved as a JPEG at quality 80 in the
        // cache; the assertions depend only on its dimensions.
        File photo = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FinalActivity.class)
                .putExtra("imgpath", photo.getPath()).putExtra("imgframe", frame);
        // setup() takes the activity through create, start, resume and visible, so views exist and
        // are laid out before they are measured or touched.
        return Robolectric.buildActivity(FinalActivity.class, start).setup();
    }

    static int frameShown(FinalActivity editor) {
        // Returns the drawable resource id the frame's background was created from, so tests
        // compare it against R.drawable ids.
        return shadowOf(editor.frameImageView.getBackground()).getCreatedFromResId();
    }

    /**
     * Builds one MotionEvent with a pointer for each coordinate pair, with ids 0, 1, … in order,
     * and dispatches it. Callers of ACTION_POINTER_DOWN must add the pointer index to the action
     * themselves.
     */
    static void touch(View view, int action, float[]... fingers) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[fingers.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers.length];
        for (int i = 0; i < fingers.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = fingers[i][0];
            coords[i].y = fingers[i][1];
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, fingers.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void editorShowsDownSampledPhotoUnderFrameAndFollowsTouch() throws Exception {
        // A 1000x900 photo arrives 500 wide, while a 700x300 photo keeps its width of 700. Frame
        // index 3 shows bg4 and index 9 shows bg10.
        FinalActivity large = editor(1000, 900, 3).get();
        assertEquals(500, ((BitmapDrawable) large.photoView.getDrawable()).getBitmap().getWidth());
        assertEquals(R.drawable.bg4, frameShown(large));
        FinalActivity small = editor(700, 300, 9).get();
        assertEquals(700, ((BitmapDrawable) small.photoView.getDrawable()).getBitmap().getWidth());
        assertEquals(R.drawable.bg10, frameShown(small));

        // One finger drags the photo; two fingers spreading apart zoom it.
        View photo = small.photoView;
        touch(photo, MotionEvent.ACTION_DOWN, new float[]{10, 10});
        // One finger moving from (10,10) to (40,30) is expected to move the view by (30,20).
        touch(photo, MotionEvent.ACTION_MOVE, new float[]{40, 30});
        assertEquals(30f, photo.getTranslationX(), 0.01f);
        assertEquals(20f, photo.getTranslationY(), 0.01f);
        // The second finger lands at (80,30); the expected 2x scale in the next step starts from
        // this span of 40.
        touch(photo, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), new float[]{40, 30}, new float[]{80, 30});
        // Spreading the fingers to (20,30) and (100,30) doubles the span from 40 to 80, hence the
        // scale of 2. The midpoint stays at (60,30), so the translation is not expected to change.
        touch(photo, MotionEvent.ACTION_MOVE, new float[]{20, 30}, new float[]{100, 30});
        assertEquals(2f, photo.getScaleX(), 0.01f);

        // With something above the frame, the dragged text still lands centred under the finger.
        View content = (View) small.mainFrame.getParent();
        // Padding of 100 at the top pushes mainFrame down inside its parent; idle() lets the new
        // layout run before the frame's window position is read.
        content.setPadding(0, 100, 0, 0);
        idle();
        View root = small.getWindow().getDecorView();
        int[] frameOnScreen = new int[2];
        small.mainFrame.getLocationInWindow(frameOnScreen);
        // Touches go to the decor view in window coordinates, offset by the frame's origin. The
        // assertions then expect frameText's centre, in the frame's own coordinates, to equal the
        // finger minus that origin.
        touch(root, MotionEvent.ACTION_DOWN, new float[]{frameOnScreen[0] + 2, frameOnScreen[1] + 2});
        for (float[] finger : new float[][]{{150, 200}, {60, 90}}) {
            touch(root, MotionEvent.ACTION_MOVE, new float[]{frameOnScreen[0] + finger[0], frameOnScreen[1] + finger[1]});
            assertEquals(finger[0], FinalActivity.frameText.getX() + FinalActivity.frameText.getWidth() / 2f, 0.5f);
            assertEquals(finger[1], FinalActivity.frameText.getY() + FinalActivity.frameText.getHeight() / 2f, 0.5f);
        }
    }

    @Test
    public void frameDialogChangesTheFrameByTapOrBySet() throws Exception {
        FinalActivity editor = editor(600, 600, 0).get();
        editor.loadFramesButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose Frame here...", shadowOf(dialog).getTitle());
        ((Gallery) dialog.findViewById(R.id.gallerydlg)).performItemClick(null, 7, 7);
        idle();
        assertEquals(R.drawable.bg8, frameShown(editor));
        assertFalse(dialog.isShowing());

        editor.loadFramesButton.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((Gallery) dialog.findViewById(R.id.gallerydlg)).setSelection(2);
        idle();
        ((Button) dialog.findViewById(R.id.seldlgframe)).performClick();
        idle();
        assertEquals(R.drawable.bg3, frameShown(editor));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveWritesTheFramedPictureThatTheCollectionLists() throws Exception {
        FinalActivity editor = editor(600, 600, 1).get();
        File folder = new File(Environment.getExternalStorageDirectory(), "Photo Frames");
        for (int saves = 1; saves <= 2; saves++) {
            // Each saved file is expected to have a 13-digit numeric name. The 2 ms pause keeps
            // the two saves from getting the same name, so the second save adds a file instead of
            // replacing the first.
            Thread.sleep(2);
            editor.saveButton.performClick();
            assertEquals("Image is Saved in  Photo Frames", ShadowToast.getTextOfLatestToast());
            assertEquals(saves, folder.listFiles().length);
        }
        for (File saved : folder.listFiles()) {
            assertTrue(saved.getName().matches("\\d{13}\\.jpg"));
            Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
            // Each saved picture is exactly mainFrame's size, so the save captures the frame view,
            // not the source photo.
            assertEquals(editor.mainFrame.getWidth(), picture.getWidth());
            assertEquals(editor.mainFrame.getHeight(), picture.getHeight());
        }
        // LoadImage is expected to list both saves, which ties the editor's folder to the
        // collection screen.
        assertEquals(2, Robolectric.setupActivity(LoadImage.class).imageFiles.length);
    }

    @Test
    public void shareSendsTheFramedPictureThroughTheFileProvider() throws Exception {
        FinalActivity editor = editor(600, 600, 2).get();
        editor.shareButton.performClick();
        // Sharing first writes the capture to temp.jpg at the root of external storage.
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        assertEquals(editor.mainFrame.getWidth(), BitmapFactory.decodeFile(temp.getPath()).getWidth());
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The content URI is the provider authority, then a root named external, then the file's
        // path relative to that root.
        assertEquals(Uri.parse("content://com.lorrodex.jaybhimphotoframes.provider/external/temp.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void wallpaperIsSetOnYesOnly() throws Exception {
        FinalActivity editor = editor(600, 600, 5).get();
        editor.setWallButton.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Set this photo frame as Wallpaper?", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        // No must leave the wallpaper unset; the shadow's @Resetter clears the field between
        // tests, so null here means setBitmap was not called.
        assertNull(WallpaperManagerShadow.wallpaper);

        editor.setWallButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Bitmap wallpaper = WallpaperManagerShadow.wallpaper;
        // Yes is expected to store a bitmap of exactly mainFrame's size.
        assertEquals(editor.mainFrame.getWidth(), wallpaper.getWidth());
        assertEquals(editor.mainFrame.getHeight(), wallpaper.getHeight());
    }

    @Test
    public void interstitialShowsOnceLoadedUnlessTheScreenPausedFirst() throws Exception {
        ActivityController<FinalActivity> controller = editor(600, 600, 0);
        FinalActivity editor = controller.get();
        editor.loadInterstitial();
        InterstitialAd shownAd = editor.interstitialAd;
        // idle() runs the posted load while the activity is resumed; a shown ad reads as not
        // loaded.
        idle();
        assertFalse("loaded and used by showing it", shownAd.isLoaded());

        editor.loadInterstitial();
        InterstitialAd pausedAd = editor.interstitialAd;
        controller.pause();
        // Pausing before idle() means the load completes while the screen is paused; the ad is
        // expected to stay loaded and unshown.
        idle();
        assertTrue("loaded but never shown", pausedAd.isLoaded());
    }
}
