package com.lorrodex.jaybhimphotoframes;

import android.content.ContentResolver;
import android.graphics.ImageDecoder;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.InputStream;

/**
 * Host gap, not app code: Robolectric 4.18.1 gives no decoder for an image opened by file
 * descriptor on SDK 35, which ImageView.setImageURI uses for file URIs. This reads the URI's
 * bytes through the ContentResolver and decodes them from memory.
 */
@Implements(className = "android.graphics.ImageDecoder$ContentResolverSource", isInAndroidSdk = false)
public class ContentImageSourceShadow {
    @RealObject
    Object source;

    @Implementation
    protected ImageDecoder createImageDecoder(boolean preferAnimation) throws IOException {
        // The private fields are read by name; a field of another name makes ReflectionHelpers
        // throw.
        ContentResolver resolver = ReflectionHelpers.getField(source, "mResolver");
        Uri uri = ReflectionHelpers.getField(source, "mUri");
        // The stream is closed once its bytes are read, since the decoder works from the array.
        try (InputStream in = resolver.openInputStream(uri)) {
            // createImageDecoder is not public on the source, so it is called by reflection with
            // the caller's preferAnimation.
            return ReflectionHelpers.callInstanceMethod(ImageDecoder.createSource(in.readAllBytes()), "createImageDecoder",
                    ClassParameter.from(boolean.class, preferAnimation));
        }
    }
}
