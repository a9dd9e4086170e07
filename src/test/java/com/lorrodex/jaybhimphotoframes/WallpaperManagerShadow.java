package com.lorrodex.jaybhimphotoframes;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Host gap, not app code: Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class
 * and cannot load on SDK 35. This one keeps the bitmap that is set as the wallpaper.
 */
@Implements(value = WallpaperManager.class, isInAndroidSdk = false)
public class WallpaperManagerShadow {
    static Bitmap wallpaper;

    @Implementation
    protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpaper = fullImage;
        return 1;
    }

    @Resetter
    public static void reset() {
        // Cleared so one test's wallpaper cannot show up in another's null check.
        wallpaper = null;
    }
}
