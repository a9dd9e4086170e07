/*
 * Frame picker that sits between choosing a photo and FinalActivity. It takes the "imgpath" extra,
 * shows every frame drawable in a horizontal Gallery, and records the index the user selects or
 * taps. The select button forwards the path and that index as "imgframe" to FinalActivity, then
 * finishes.
 */
package com.lorrodex.jaybhimphotoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import app.frames.support.Styleables;

public class GalleryActivity extends Activity {

	

	/**
	 * Static, so it keeps its last value across instances of this activity; it starts at 0 on a
	 * fresh process.
	 */
	public static int selectedIndex;
	public static String imagePath;
	/**
	 * FinalActivity indexes its own frameIds with this activity's index, so the two lists must
	 * match in order and length.
	 */
	public static Integer[] frameIds = new Integer[] {
		R.drawable.bg1,R.drawable.bg2,
		R.drawable.bg3,R.drawable.bg4,R.drawable.bg5,R.drawable.bg6,
		R.drawable.bg7,R.drawable.bg8,
		R.drawable.bg9,R.drawable.bg10};
	
	public ImageView selectButton;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_gallery);
		
		imagePath = getIntent().getStringExtra("imgpath");
		
		
	
		selectButton = (ImageView) findViewById(R.id.selframe);
		
		Gallery galleryFrames = (Gallery) findViewById(R.id.gallery1);
		
		galleryFrames.setAdapter(new GalleryFrameAdapter(GalleryActivity.this));

		// Tapping an item records its index without applying it; only the select button moves on.
		galleryFrames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				selectedIndex=position;

			}
		});
		
		// Scrolling changes the centred selection without any click, so the selection listener
		// also records the index.
		galleryFrames.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
			{
				
				selectedIndex=position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		
		selectButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
		
				// Passes the static imagePath and selectedIndex as extras, then finishes, so back
				// from FinalActivity skips this screen.
				startActivity(new Intent(GalleryActivity.this, FinalActivity.class).putExtra("imgpath", imagePath).putExtra("imgframe", selectedIndex));
				finish();
			}
		});
	}
	
	
	 /**
	  * Each getView builds a new padded ImageView that fills the gallery cell and ignores
	  * convertView.
	  */
	 public class GalleryFrameAdapter extends BaseAdapter {
	        public int backgroundResource;
	        public Context context;

	        public GalleryFrameAdapter(Context c) {
	            context = c;
	            TypedArray a = obtainStyledAttributes(Styleables.MyGallery);
	            // Resource id of the first styled attribute, or 0 when it is not set;
	            // setBackgroundResource(0) then leaves items without a background.
	            backgroundResource = a.getResourceId(0, 0);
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
	            imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
	            // 30 px of padding on each side leaves the background resource visible around the
	            // frame image as a border.
	            imageView.setPadding(30, 30, 30, 30);
	            imageView.setBackgroundResource(backgroundResource);
	            return imageView;
	        }

	    }

}
