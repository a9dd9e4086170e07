package app.frames.support;

/**
 * Attribute arrays for obtainStyledAttributes; the galleries read index 0 for their item
 * background.
 */
public final class Styleables {
    /**
     * One entry only, so the item background is at index 0.
     */
    public static final int[] MyGallery = new int[]{android.R.attr.galleryItemBackground};
}
