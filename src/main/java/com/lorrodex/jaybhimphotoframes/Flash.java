/*
 * Splash and consent screen that decides, from a stored flag, whether to ask for privacy-policy
 * consent. On first run it shows the consent layout with a clickable policy link; tapping the
 * button stores "appprivacy" as true and opens MainActivity. When the flag is already set, the
 * layout stays hidden and a SplashThread given this activity is started instead.
 */
package com.lorrodex.jaybhimphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.frames.support.SplashThread;

public class Flash extends Activity {

    public RelativeLayout mainImage ;
    public ImageView letsGoButton;
    public RelativeLayout mainLayout;
    public TextView sampleText;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);
        sampleText=(TextView) findViewById(R.id.sampleText);


        // The preferences file is named after the package; a missing "appprivacy" key reads as
        // false, so a fresh install always sees the consent layout.
        final SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);


        letsGoButton=(ImageView)findViewById(R.id.letsGo);
        mainLayout=(RelativeLayout)findViewById(R.id.mainLayout);
        mainImage = (RelativeLayout)findViewById(R.id.mainImage);

        // Hidden until the flag is checked, so returning users never see the consent controls.
        mainLayout.setVisibility(View.GONE);


        // LinkMovementMethod makes the HTML anchor tappable; without it the link would only be
        // drawn.
        sampleText.setMovementMethod(LinkMovementMethod.getInstance());
        sampleText.setText(Html.fromHtml("\"I\" read <a href='http://policy-site.example/privacy-policy.html'> " + "Privacy Policy </a> and i agree to"));
        sampleText.setLinkTextColor(Color.parseColor("#ffff00"));

        if(preferences.getBoolean("appprivacy", false))
        {
            SplashThread thread = new SplashThread(this);
            thread.start();

        }
        else
        {

            mainLayout.setVisibility(View.VISIBLE);

        }

        letsGoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("appprivacy", true);
                // commit writes the flag synchronously, so it is stored before the activity
                // finishes.
                editor.commit();
                startActivity(new Intent(Flash.this, MainActivity.class));
                // Finishing removes the splash from the back stack, so back from MainActivity does
                // not return here.
                finish();
            }
        });

    }
}
