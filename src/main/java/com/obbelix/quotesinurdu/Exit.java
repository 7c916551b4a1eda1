/*
 * Shows a small exit window sized to 80% of the display width and 60% of its height. The button
 * finishes the screen and ends the process. The image opens a store page when an app can handle
 * it, then finishes. Back is ignored, so only these two views leave the screen.
 */
package com.obbelix.quotesinurdu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

public class Exit extends Activity implements View.OnClickListener {

    public Uri developerUri;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_exit);

        Button btnexit=findViewById(R.id.btnexit);

        ImageView imageexit=findViewById(R.id.imageexit);

        btnexit.setOnClickListener(this);
        imageexit.setOnClickListener(this);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // For example, a 1080×2340 display gives an 864×1404 window; the int casts drop any
        // fraction.
        getWindow().setLayout((int)(width * 0.8), (int)(height * 0.6));
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnexit) {
            finish();
            // Ends the whole process, not just this activity.
            System.exit(0);
        }  else if (v.getId() == R.id.imageexit) {

            developerUri = Uri.parse("https://play.google.com/store/apps/developer?id=sample_developer");

            Intent intent = new Intent(Intent.ACTION_VIEW, developerUri);

            // If no app can show the link, ActivityNotFoundException is caught, and the screen
            // still finishes on the next line.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {

            }
            finish();
        }
    }
}
