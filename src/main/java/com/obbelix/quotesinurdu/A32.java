package com.obbelix.quotesinurdu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ji0;

import base.BaseActivity;

import ads.AdRequest;
import ads.AdRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.NoOpCallbackI;

/**
 * A32 lets the user share the current quote image via external applications.
 * It also allows navigation to the next or previous quote.
 * The activity shows a banner ad.
 */
public class A32 extends BaseActivity implements View.OnClickListener {

    // UI components
    public AdView adView;
    public ImageView imageView;

    /**
     * Initializes the UI, sets up click listeners, and loads the banner ad.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Standard activity initialization
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a32);

        // UI components initialization
        imageView = findViewById(R.id.iv);
        Button share = findViewById(R.id.bs);

        // Initialize ads and load the banner
        MobileAds.a(this, new NoOpCallbackI(5));
        adView = findViewById(R.id.adView);
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        AdRequest ad = new AdRequest(requestBuilder);
        adView.a(ad);

        // UI navigation buttons
        Button next = findViewById(R.id.bn);
        Button previous = findViewById(R.id.bp);
        Button share1 = findViewById(R.id.bs);

        // All three buttons use this activity as their listener. onClick tells them apart by view
        // id.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share1.setOnClickListener(this);
    }

    /**
     * Handles back button presses by returning to PW.
     */
    @Override
    public final void onBackPressed() {
        // Default behavior
        super.onBackPressed();
        
        // Navigate back to quotes list
        startActivity(new Intent(A32.this, PW.class));
        // This must follow startActivity to take effect. Left-in and right-out match the previous
        // button, and next uses the mirrored pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // Finishing after every move keeps only one quote page alive at a time.
        finish();
    }

    /**
     * Handles click events for navigation buttons and share button.
     * 
     * @param v The view that was clicked
     */
    @Override
    public void onClick(View v) {
        // Navigate to next quote activity
        if (v.getId() == R.id.bn) {
            // The branches are separate ifs, but a view carries one id, so at most one of them
            // runs.
            Intent in = new Intent(A32.this, A33.class);
            startActivity(in);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }

        // Navigate to previous quote activity
        if (v.getId() == R.id.bp) {
            Intent in = new Intent(A32.this, A31.class);
            startActivity(in);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }

        // Share the current quote image
        if (v.getId() == R.id.bs) {
            ji0.y();
            
            // Get bitmap from imageView
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            // The image view must hold a BitmapDrawable. Any other drawable type fails the cast
            // above, and an empty image view fails here.
            Bitmap bmp = drawable.getBitmap();

            // File path for the saved image
            String applicationDir = getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png";

            // Save bitmap as PNG file
            // This is assigned only inside the try. It is definitely assigned after it because the
            // catch always returns.
            Intent share;
            // The path is the same on every share, for example "<external
            // cache>/<app_name>.png", so each share overwrites the previous image.
            File file = new File(applicationDir);
            try (FileOutputStream out = new FileOutputStream(file)) {

                // Compress bitmap into PNG format
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                // The file must be complete and closed before its Uri is handed to another app
                // through the chooser.
                out.close();

                // Set up sharing intent
                share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                // Give up the share
                return;
            }

            // Launch share dialog
            startActivity(Intent.createChooser(share, "share image using"));
        }
    }
}
