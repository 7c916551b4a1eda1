/*
 * Shows one image page with a banner ad and three buttons, each routed through onClick to a page
 * change or a share. onCreate binds the layout, stores the image and ad views in fields, starts an
 * ad load and makes this activity the listener for every button. The share branch turns the
 * displayed drawable into a PNG file in the external cache and hands a content URI for it to the
 * system chooser, so it needs the imageView field that onCreate sets.
 */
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

import ads.AdRequestBuilder;
import ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.NoOpCallbackA;

/**
 * One page in a chain of screens: onClick sends bn to A349 and bp to A327, and back goes to PW.
 * Every move finishes this page, so only one page of the chain stays on the back stack.
 */
public class A348 extends BaseActivity implements View.OnClickListener {

    public ImageView imageView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a348);
        imageView = findViewById(R.id.iv);

        Button SHARE_BUTTON = findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(7));


        adView = findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();


        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.a(adRequest);

        // BACK_BUTTON holds bn, the id that onClick sends forward to A349, and PREVIOUS_BUTTON
        // holds bp, the id sent to A327.
        Button BACK_BUTTON = findViewById(R.id.bn);
        Button PREVIOUS_BUTTON = findViewById(R.id.bp);
        Button SHARE_BUTTONZ = findViewById(R.id.bs);

        BACK_BUTTON.setOnClickListener(this);
        PREVIOUS_BUTTON.setOnClickListener(this);
        SHARE_BUTTONZ.setOnClickListener(this);


    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent newIntent = new Intent(A348.this, PW.class);
        startActivity(newIntent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {

            Intent newIntent = new Intent(A348.this, A349.class);
            startActivity(newIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing right after starting A349 drops this page from the back stack, so Back on
            // A349 is handled by that page instead of returning here.
            finish();

        } else if (v.getId() == R.id.bp) {
            Intent newIntent = new Intent(A348.this, A327.class);
            startActivity(newIntent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {
            // Write the shown image to the external cache and offer it through the share sheet
            ji0.y();
            Bitmap altBitmaps = ((BitmapDrawable) imageView.getDrawable())
                    .getBitmap();
            File extCacheFile = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent i;
            try (FileOutputStream extCacheFileOutStream = new FileOutputStream(extCacheFile)) {
                // PNG is lossless, so compress ignores the quality value of 100 and writes the
                // whole bitmap before the stream is closed.
                altBitmaps.compress(Bitmap.CompressFormat.PNG, 100, extCacheFileOutStream);
                extCacheFileOutStream.flush();
                extCacheFileOutStream.close();
                i = new Intent(Intent.ACTION_SEND);
                i.setType("image/*");
                // The authority must match a provider declared for this app whose paths include
                // the external cache; otherwise getUriForFile throws and the catch ends the click
                // without sharing.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", extCacheFile);
                i.putExtra(Intent.EXTRA_STREAM, uri);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                // Returning keeps i definitely assigned, so the chooser opens only after the file
                // was written.
                return;
            }
            // The chooser wraps the send intent so the user picks a target app each time, with the
            // given text as the picker's title.
            startActivity(Intent.createChooser(i, "share image using"));

        }
    }
}
