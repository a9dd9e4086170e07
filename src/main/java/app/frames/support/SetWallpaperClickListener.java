/*
 * Handles Yes on FinalActivity's wallpaper prompt. It captures the activity's mainFrame as a
 * bitmap and hands it to WallpaperManager. On success it confirms with a toast, and in every case
 * it closes the dialog.
 */
package app.frames.support;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.widget.Toast;

import com.lorrodex.jaybhimphotoframes.FinalActivity;

import java.io.IOException;

/**
 * The wallpaper dialog's Yes: sets the framed picture as the wallpaper.
 */
public class SetWallpaperClickListener implements DialogInterface.OnClickListener {
    public final FinalActivity activity;

    public SetWallpaperClickListener(FinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            WallpaperManager.getInstance(activity).setBitmap(activity.captureView(activity.mainFrame));
            Toast.makeText(activity, "Wallpaper is set", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The dismiss sits after the try, so an IOException from setBitmap still closes the
        // dialog; only the toast is skipped.
        dialog.dismiss();
    }
}
