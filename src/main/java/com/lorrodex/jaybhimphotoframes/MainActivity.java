/*
 * Home screen with two image buttons. One opens the system picker for external images; on a good
 * result it copies the chosen image to getFilesDir()/picked.jpg and opens GalleryActivity with
 * that file's path as "imgpath". The other button opens LoadImage. Every pick writes to the same
 * file, replacing the previous copy.
 */
package com.lorrodex.jaybhimphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Home: picks a photo from the device's images for GalleryActivity, or opens the saved collection.
 */
public class MainActivity extends Activity {

    /**
     * Request code that onActivityResult checks to recognise the picker's reply.
     */
    public static final int PICK_IMAGE = 1;
    public ImageView pickButton, collectionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        pickButton = (ImageView) findViewById(R.id.pickphoto);
        collectionButton = (ImageView) findViewById(R.id.collection);

        pickButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
            }
        });
        collectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, LoadImage.class));
            }
        });
    }

    /**
     * Copies the picked image into the app's own files, so GalleryActivity gets a path it can read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, replies to other requests and results without a URI all end here with
        // nothing started.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        File picked = new File(getFilesDir(), "picked.jpg");
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(picked)) {
            // Copies in 8192-byte chunks until read signals end of stream with -1.
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        } catch (IOException e) {
            // A failed open or copy shows a toast and returns before GalleryActivity is started.
            Toast.makeText(this, "The photo could not be read", Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(new Intent(this, GalleryActivity.class).putExtra("imgpath", picked.getAbsolutePath()));
    }
}
