/*
 * Shows one image page under a banner ad and responds to three buttons: forward, back and share.
 * onCreate inflates the layout, requests the ad and sets this activity as listener for every
 * button, so onClick branches on view id. Sharing stores the current bitmap as a PNG in the
 * external cache, exposes it with FileProvider and opens a chooser; when any step throws the click
 * just returns.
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

import ads.AdRequest;
import ads.AdRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.NoOpCallbackA;

/**
 * One page of a chain: next opens A73, previous opens A71, and back leaves the chain for PW rather
 * than TW.
 */
public class A72 extends BaseActivity implements View.OnClickListener {


    /**
     * The share branch pulls its bitmap from this view.
     */
    public ImageView imageView;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Inflation must precede the lookups, which search this layout.
        setContentView(R.layout.activity_a72);


        imageView = (ImageView)findViewById(R.id.iv);
        Button mBnNext = (Button) findViewById(R.id.bs);

        // initialize AdMOb
        MobileAds.a(this,new NoOpCallbackA(18));

        adView = (AdView)findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The request is built from a builder with no options set.
        adView.a(adRequest);

        Button mBnNextImage = findViewById(R.id.bn);
        Button mBnPreviousImage = findViewById(R.id.bp);
        Button mBnShareImage = findViewById(R.id.bs);

        // With one shared listener, onClick relies on the ids to know which button fired.
        mBnNextImage.setOnClickListener(this);
        mBnPreviousImage.setOnClickListener(this);
        mBnShareImage.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.bn){
            Intent intent = new Intent(A72.this, A73.class);
            startActivity(intent);
            // Applied right after startActivity so the slide is used; finish removes this page so
            // paging never stacks screens.
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            A72.this.finish();
        }

        // A separate if instead of else if; distinct ids mean only one block matches.
        if (view.getId()==R.id.bp){
            Intent intent = new Intent(A72.this, A71.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            A72.this.finish();
        }

        if (view.getId() == R.id.bs){
            ji0.y();

            // The cast precedes the try, so a non-bitmap or null drawable throws uncaught.
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();

            Bitmap bitmap = drawable.getBitmap();

            // Every share reuses the same name and overwrites the last PNG; a null cache dir
            // yields a "null/..." path that fails into the catch.
            File file = new File(getExternalCacheDir()+"/"+getResources().getString(R.string.app_name) + ".png");
            Intent bmpUri = null;
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // The quality value has no effect on lossless PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                bmpUri = new Intent(Intent.ACTION_SEND);
                bmpUri.setType("image/png");
                // If the authority or file location does not fit the provider, getUriForFile
                // throws IllegalArgumentException and the catch returns.
                bmpUri.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                bmpUri.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // Returning skips the chooser and reports nothing when any step fails.
                return;
            }
            startActivity(Intent.createChooser(bmpUri, "share image using"));

        }

    }

    @Override
    public final void onBackPressed() {
        // After the base handling, PW is started with the backward slide and this page is
        // finished.
        super.onBackPressed();
        Intent intent = new Intent(A72.this, PW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        A72.this.finish();
    }
}
