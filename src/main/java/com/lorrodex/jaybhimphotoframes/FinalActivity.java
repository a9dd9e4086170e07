/*
 * Combines the photo at the "imgpath" intent extra with a frame background chosen by the
 * "imgframe" extra, and lets the user drag the photo and a text label over it. Save, share and
 * wallpaper all start from the mainframe layout. Save and share flatten it into one bitmap with
 * captureView: save writes a timestamped JPEG into a folder named after the app, and share writes
 * a temp file and sends it through a FileProvider. The static frameText, selectedFrame and
 * imagePath, plus frameImageView, are shared between onCreate, the frame dialog and the click
 * handlers. An interstitial ad is requested on create and again on each save, and it is shown as
 * soon as it loads. Pause, destroy and back null the ad field, which stops a later load from being
 * shown.
 */
package com.lorrodex.jaybhimphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.frames.support.CancelWallpaperClickListener;
import app.frames.support.FinalAdListener;
import app.frames.support.SetWallpaperClickListener;
import app.frames.support.Styleables;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import touch.gesture.MultiTouchListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FinalActivity extends Activity {

    /**
     * The "imgframe" index comes from GalleryActivity's own list, so both arrays must keep the
     * same order and length or the wrong frame is shown.
     */
    public static Integer[] frameIds = new Integer[]{
            R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6,
            R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10
    };
    public static TextView frameText;
    /**
     * Set by both the selection and click listeners of the frame dialog. The Set button applies
     * whatever value it last held, which starts at 0 and is kept across dialog openings because
     * the field is static.
     */
    public static int selectedFrame;
    public static String imagePath;
    public ImageView loadFramesButton,  saveButton, setWallButton,shareButton;
    public ImageView photoView, frameImageView;
    public Bitmap frameBitmap = null;
    public FrameLayout mainFrame;
    public AlertDialog wallpaperDialog;
    public String savedFileName;
    /**
     * Replaced on each showLoadingDialog call; the sleeping thread cancels whatever this field
     * holds when it wakes.
     */
    public ProgressDialog loadingDialog;

    /**
     * Nulled in onPause, onDestroy and onBackPressed, so a load that finishes afterwards fails the
     * null check in onAdLoaded and is not shown.
     */
    public InterstitialAd interstitialAd = null;
    public int screenWidth;
    public int screenHeight;
    public AdRequest adRequest;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog frameDialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_wedding);
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();


        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers two devices as test devices, so requests from them get test ads.
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        builder.addTestDevice("7EAC96893C963A4ED3E149B2206AA771");


        // adRequest must be built before loadInterstitial runs, since that method reads this
        // field.
        adRequest = builder.build();

        // Blocks the screen with a non-cancelable dialog for a fixed five seconds, whether or not
        // the ad has loaded.
        showLoadingDialog();
        loadInterstitial();

        shareButton=(ImageView)findViewById(R.id.sharebut);
        frameText=(TextView)findViewById(R.id.textonframe);
        loadFramesButton = (ImageView) findViewById(R.id.loadframes);
        setWallButton = (ImageView) findViewById(R.id.setwall);



        photoView = (ImageView) findViewById(R.id.imageview3);
        mainFrame = (FrameLayout) findViewById(R.id.mainframe);
        frameImageView = (ImageView) findViewById(R.id.imageView1);
        photoView.setOnTouchListener(new MultiTouchListener(FinalActivity.this));
        // Must run after photoView and frameImageView are bound above, because it writes to both.
        whichFrameSelected();

        saveButton = (ImageView) findViewById(R.id.save);

        loadFramesButton.setOnClickListener(new FinalActivityClickListener());
        shareButton.setOnClickListener(new FinalActivityClickListener());
        setWallButton.setOnClickListener(new FinalActivityClickListener());
        saveButton.setOnClickListener(new FinalActivityClickListener());

        frameText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE:

                        // Centres the text under the finger in the parent's coordinates: the
                        // view's position plus the touch point within the view.
                        view.setX(view.getX() + motionEvent.getX() - view.getWidth() / 2f);
                        view.setY(view.getY() + motionEvent.getY() - view.getHeight() / 2f);
                        break;

                }
                // Returning true consumes ACTION_DOWN as well, which the view needs in order to
                // keep receiving ACTION_MOVE for the drag.
                return true;
            }

        });


    }

    /**
     * Reads the intent extras and sets the frame background, defaulting to index 0 (bg1) when
     * "imgframe" is absent. It then decodes the photo with power-of-two downsampling so a large
     * camera image does not take full-size memory.
     */
    private void whichFrameSelected() {

        imagePath = getIntent().getStringExtra("imgpath");

        frameImageView.setBackgroundResource(frameIds[getIntent().getIntExtra("imgframe", 0)]);


        Bitmap sampledBitmap;
        try {
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            boundsOptions.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this pass fills in only outWidth and outHeight and
            // allocates no pixels. If the file cannot be read, both stay at -1, the loop below
            // never runs, and the second decode gets a sample size of 1.
            BitmapFactory.decodeFile(imagePath, boundsOptions);
            // Example: a 3000x2000 image gives 750 and 500 at size 2, so the size becomes 4. At 4
            // it gives 375 < 400, so the loop stops, and the photo is decoded at about 750x500.
            int sampleSize = 1;
            // keep halving while both sides stay at least 400 px
            while (boundsOptions.outWidth / sampleSize / 2 >= 400 && boundsOptions.outHeight / sampleSize / 2 >= 400) {
                sampleSize *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            sampledBitmap = BitmapFactory.decodeFile(imagePath, decodeOptions);
        } catch (Throwable e) {
            e.printStackTrace();
            sampledBitmap = null;
        }
        photoView.setImageBitmap(sampledBitmap);

    }

    public Bitmap captureView(View v) {
        v.buildDrawingCache();
        v.setDrawingCacheEnabled(true);
        // createBitmap copies the cache, so the returned bitmap stays valid after the cache is
        // turned off on the next line.
        Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return b;
    }

    //***********************ad is shown ***********************************************
    public void loadInterstitial() {

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.app_AD_intrestialid));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialListener(this));
    }

    public class InterstitialListener extends FinalAdListener {

        public InterstitialListener(FinalActivity activity) {
            super(activity);
        }

        @Override
        public void onAdLoaded() {
            Log.d(InterstitialListener.class.getName(), "add loaded!!!!");
            try {

                // The null check is what lets the lifecycle methods cancel a pending show.
                // Exceptions from show are swallowed, and failed loads are ignored.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
        }
    }


    public void showLoadingDialog() {

        loadingDialog = ProgressDialog.show(this, "", "Loading...", false, false);
        // Each call starts its own thread. After 5000 ms it cancels the dialog on the UI thread,
        // because dialogs must be touched only from the main thread.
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
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // onResume does not reload the ad, so after leaving, no ad appears until a save calls
        // loadInterstitial again.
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

    /**
     * Items are just positions into frameIds. Each getView creates a fresh full-image ImageView
     * and ignores convertView.
     */
    public class FinalFrameAdapter extends BaseAdapter {
        public Context context;

        public FinalFrameAdapter(Context c) {
            context = c;
            TypedArray a = obtainStyledAttributes(Styleables.MyGallery);
            a.getResourceId(0, 0);
            a.recycle();
        }

        public int getCount() {
            return frameIds.length;
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(frameIds[position]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

    }

    /**
     * One instance is attached to each of the four buttons; onClick picks its branch by comparing
     * the clicked view with the button fields by identity.
     */
    public class FinalActivityClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v == loadFramesButton) {

                LayoutInflater li = LayoutInflater.from(FinalActivity.this);
                View dialog_view = li.inflate(R.layout.dialoggallery, null);
                // The dialog's view is inflated fresh on every open, so its gallery and listeners
                // are rebuilt each time.
                dialogBuilder = new AlertDialog.Builder(FinalActivity.this).setView(dialog_view).setTitle("Choose Frame here...");
                Gallery galleryFrames = (Gallery) dialog_view.findViewById(R.id.gallerydlg);
                Button setframe = (Button) dialog_view.findViewById(R.id.seldlgframe);


                galleryFrames.setAdapter(new FinalFrameAdapter(FinalActivity.this));

                galleryFrames.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selectedFrame = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                galleryFrames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        selectedFrame = position;

                        frameImageView.setBackgroundResource(frameIds[selectedFrame]);
                        // frameDialog is assigned below, after the listeners are attached, but
                        // they only fire after show(), so the field is set by then. Clicking an
                        // item applies that frame at once.
                        frameDialog.dismiss();

                    }
                });
                setframe.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        frameImageView.setBackgroundResource(frameIds[selectedFrame]);
                        frameDialog.dismiss();

                    }
                });
                frameDialog = dialogBuilder.create();
                frameDialog.show();


            } else if (v == saveButton) {


                // The loading dialog and a new ad request start before the capture, so the
                // progress dialog is already up while the bitmap is written.
                showLoadingDialog();
                loadInterstitial();
                mainFrame = (FrameLayout) findViewById(R.id.mainframe);
                frameImageView = (ImageView) findViewById(R.id.imageView1);
                Log.v("savebut clicked", "");
                mainFrame.setDrawingCacheEnabled(true);
                // captureView turns the drawing cache back off when it finishes.
                frameBitmap = captureView(mainFrame);


                FileOutputStream outStream = null;
                try {

                    File sdCard = Environment.getExternalStorageDirectory();
                    File dir = new File(sdCard + "/" + getResources().getString(R.string.app_name) + "/");

                    dir.mkdirs();

                    // Naming by epoch milliseconds makes names that sort in time order while they
                    // have the same digit count, which LoadImage relies on to list the newest
                    // first.
                    savedFileName = Long.toString(System.currentTimeMillis()) + ".jpg";
                    Log.d("image", "" + savedFileName);
                    File outFile = new File(dir, savedFileName);
                    outStream = new FileOutputStream(outFile);
                    // Quality 100 keeps JPEG loss as low as it goes; the stream is flushed and
                    // closed before the media scan reads the file.
                    frameBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                    outStream.flush();
                    outStream.close();

                    // Scanning adds the new file to the media store so gallery apps can find it.
                    // Nothing waits on the empty completion callback.
                    MediaScannerConnection.scanFile(FinalActivity.this,
                            new String[]{outFile.toString()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {


                                }
                            });
                    Toast.makeText(getApplicationContext(), "Image is Saved in  " + outFile.getParentFile().getName(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, such as unwritable storage or a null capture, ends with this
                    // toast instead of a crash.
                    Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
                }


            } else if (v == shareButton) {


                Log.v("Textbut clicked", "");
                mainFrame = (FrameLayout) findViewById(R.id.mainframe);
                Bitmap b = captureView(mainFrame);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/jpeg");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // Every share overwrites the same temp.jpg at the root of external storage.
                File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temp.jpg");
                try {
                    f.createNewFile();
                    FileOutputStream fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // If writing fails, the share is dropped without any message.
                    return;
                }
                // The authority string must match a FileProvider declared with that authority, or
                // getUriForFile throws.
                i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(FinalActivity.this, "com.lorrodex.jaybhimphotoframes.provider", f));
                startActivity(Intent.createChooser(i, "Share Image"));

            } else if (v == setWallButton) {


                AlertDialog.Builder builder = new AlertDialog.Builder(FinalActivity.this);
                // The dialog cannot be dismissed by back or outside taps, so one of the two
                // handlers, each given this activity, always runs.
                builder.setCancelable(false);
                builder.setMessage("Do you want to Set this photo frame as Wallpaper?");
                builder.setTitle("Choose an operation");
                builder.setPositiveButton("Yes", new SetWallpaperClickListener(FinalActivity.this));
                builder.setNegativeButton("No", new CancelWallpaperClickListener(FinalActivity.this));
                wallpaperDialog = builder.create();
                wallpaperDialog.show();

            }
        }


    }
}
