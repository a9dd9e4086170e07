/*
 * Browses the images saved in the app-named folder on external storage, newest first, with a large
 * preview and a thumbnail Gallery. The file list is filled once in onCreate, and selectedIndex,
 * set by gallery taps, is shared with the share button, which sends the chosen file through a
 * FileProvider URI. Like the editor, it shows a five-second loading dialog and requests an
 * interstitial ad, handled by LoadImageAdListener. Setup runs inside one try block whose empty
 * catch drops any failure, so a step that throws leaves the rest of the setup undone.
 */
package com.lorrodex.jaybhimphotoframes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.frames.support.LoadImageAdListener;
import app.frames.support.Styleables;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

public class LoadImage extends Activity {
    /**
     * Set to null when the activity pauses, is destroyed or goes back; onResume does not create it
     * again.
     */
    public InterstitialAd interstitialAd = null;
    public ImageView viewSavedImage, shareSavedImage;
    public File imageDir;
    public File[] imageFiles;
    /**
     * Index into imageFiles after sorting; it is 0 until a thumbnail is tapped, so sharing without
     * a tap sends the newest file.
     */
    public int selectedIndex;
    public AdRequest adRequest;
    public final Context context = this;
    public int screenWidth;
    public ProgressDialog loadingDialog;

    @Override
    @SuppressLint("ShowToast")
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;

            setContentView(R.layout.view_image);

            shareSavedImage = (ImageView) findViewById(R.id.sharesaveimg);
            viewSavedImage = (ImageView) findViewById(R.id.viewsavedimg);

            loadingDialog = ProgressDialog.show(this, "", "Loading...", false, false);
            Thread splashTread = new Thread() {

                @Override
                public void run() {

                    try {
                        sleep(5000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (loadingDialog != null)
                                loadingDialog.cancel();
                        }
                    });
                }

            };
            splashTread.start();

            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            builder.addTestDevice("7EAC96893C963A4ED3E149B2206AA771");


            adRequest = builder.build();

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.app_AD_intrestialid));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new LoadImageAdListener(this, LoadImage.this));

            // This is the same folder FinalActivity saves into, so images saved there appear here.
            imageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getResources().getString(R.string.app_name));

            // When the folder has only just been created, imageFiles stays null, and a later share
            // fails into the "no photoframe collections" toast.
            if (!imageDir.exists())
                imageDir.mkdirs();
            else {

                imageFiles = imageDir.listFiles(new FilenameFilter() {
                    public boolean accept(File dir, String name) {
                        // Accepts .png as well as .jpg; the filter checks only the name suffix,
                        // not the content.
                        return name.endsWith(".jpg") || name.endsWith(".png");
                    }
                });
                if (imageFiles != null) {
                    File temArray[] = new File[imageFiles.length];
                    // listFiles gives no defined order, so the timestamped names are sorted oldest
                    // first, then reversed to put the newest first.
                    Arrays.sort(imageFiles);
                    // Example: sorted files [A, B, C], with C the newest, give i=0 → C, i=1 → B,
                    // i=2 → A, so index 0 is the newest.
                    for (int j = imageFiles.length - 1, i = 0; i < temArray.length; i++, j--)
                        temArray[i] = imageFiles[j];
                    imageFiles = temArray;
                    // An empty folder gives a zero-length array, so the preview is left blank.
                    if (imageFiles.length >= 1) {
                        viewSavedImage.setImageURI(Uri.fromFile(imageFiles[0]));
                    }
                }
            }

            final Gallery myGallery = (Gallery) findViewById(R.id.mygallery);
            myGallery.setAdapter(new SavedImageAdapter(LoadImage.this));
            myGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    selectedIndex = position;
                    // The preview and the share target both follow the tapped position.
                    viewSavedImage.setImageURI(Uri.fromFile(imageFiles[position]));
                }
            });

        } catch (Exception e) {
        }




        shareSavedImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    // A null list or an out-of-range index throws here and falls into the catch,
                    // which shows a toast instead of crashing.
                    Uri imageUri = FileProvider.getUriForFile(LoadImage.this, "com.lorrodex.jaybhimphotoframes.provider", imageFiles[selectedIndex]);
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    startActivity(Intent.createChooser(intent, "Share using"));
                } catch (Exception e) {
                    Toast.makeText(LoadImage.this, "There is no photoframe collections to share", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * One thumbnail per file in imageFiles; each getView creates a new ImageView and ignores
     * convertView.
     */
    public class SavedImageAdapter extends BaseAdapter {
        public int backgroundResource;
        public Context context;

        public SavedImageAdapter(Context c) {
            context = c;
            TypedArray a = obtainStyledAttributes(Styleables.MyGallery);
            backgroundResource = a.getResourceId(0, 0);
            a.recycle();
        }

        public int getCount() {
            // Reads imageFiles.length directly, so it needs imageFiles to be non-null by the time
            // the Gallery asks for the count.
            return imageFiles.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = new ImageView(context);
            try {
                imageView.setImageURI(Uri.fromFile(imageFiles[position]));
                // Thumbnails are sized from the screen width: a 1080 px wide screen gives 360x270
                // cells.
                imageView.setLayoutParams(new Gallery.LayoutParams(screenWidth / 3, screenWidth / 4));
                imageView.setBackgroundResource(backgroundResource);
            } catch (Exception e) {
            }
            return imageView;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Drops the ad reference on back; the same happens in onPause and onDestroy below.
        interstitialAd = null;
    }

    public void onDestroy() {
        super.onDestroy();
        interstitialAd = null;
    }

    public void onPause() {
        super.onPause();
        interstitialAd = null;
    }


    public void onResume() {
        super.onResume();
    }

}
