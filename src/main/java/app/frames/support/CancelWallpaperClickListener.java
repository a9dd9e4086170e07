package app.frames.support;

import android.content.DialogInterface;

import com.lorrodex.jaybhimphotoframes.FinalActivity;

/**
 * The wallpaper dialog's No: closes the dialog and sets nothing.
 */
public class CancelWallpaperClickListener implements DialogInterface.OnClickListener {
    /**
     * The No button only closes the dialog, so the current wallpaper stays as it was.
     */
    public final FinalActivity activity;

    public CancelWallpaperClickListener(FinalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
