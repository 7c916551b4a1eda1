/*
 * Shows one quote image under a banner ad and shares it on request. onCreate inflates the layout,
 * stores iv and mAdView, sends one ad request and makes this activity the click listener for bn,
 * bp and bs. The bs branch of onClick compresses iv's bitmap into a PNG in the external cache,
 * turns that file into a FileProvider content URI and starts a chooser for a send intent. onCreate
 * must run before onClick, because the share branch reads iv.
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
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.ji0;

import base.BaseActivity;

import ads.AdRequestBuilder;
import ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;

/**
 * One page in a chain of quote screens: next opens A910, previous opens A839, and system back
 * returns to CW.
 */
public class A909 extends BaseActivity
        implements View.OnClickListener {

    /**
     * Set in onCreate; the share branch takes its bitmap from here.
     */
    public ImageView iv;
    public AdView mAdView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a909);
        iv = findViewById(R.id.iv);
        Button bhm = findViewById(R.id.bs);
        // Initialize the Mobile Ads SDK.
        MobileAds.a(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The AdRequest comes from a builder that this code sets no options on.
        mAdView.a(adRequest);

        Button forward = findViewById(R.id.bn);
        Button back = findViewById(R.id.bp);
        Button share = findViewById(R.id.bs);

        // All three buttons use this activity as listener, and onClick separates them by view id.
        forward.setOnClickListener(this);
        back.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // The superclass call finishes this screen, and CW is then started with a left slide.
        super.onBackPressed();
        Intent quotelistIntent = new Intent(A909.this, CW.class);
        startActivity(quotelistIntent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {
            Intent intent2 = new Intent(A909.this, A910.class);
            startActivity(intent2);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing after startActivity keeps only the new page open.
            finish();
        } else if (v.getId() == R.id.bp) {
            Intent intent2 = new Intent(A909.this, A839.class);
            startActivity(intent2);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();

        } else if (v.getId() == R.id.bs) {

            ji0.y();
            // The view must hold a BitmapDrawable. The cast comes before the try, so the catch
            // does not cover a failed cast.
            BitmapDrawable drawable = (BitmapDrawable) iv.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            File fn;
            // temp holds the app name, and both paths below are built from it. For example, Quotes
            // gives <cache>/Quotes.png, which every share overwrites.
            String temp = getResources().getString(R.string.app_name);
            fn = new File(getExternalCacheDir() + "/" + temp + ".png");
            // It starts as null, but the catch returns, so the chooser line runs only after the
            // try has assigned it.
            Intent shareIntent = null;
            try (FileOutputStream fout = new FileOutputStream(fn)) {
                // PNG is lossless, so quality 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                fout.flush();
                fout.close();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                // A second File is built from the same cache path and name as fn, so the URI
                // points at the file just written. getUriForFile throws into the catch if no
                // provider under packageName plus ".fileprovider" covers it.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", new File(getExternalCacheDir() + "/" + temp + ".png")));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // A write failure ends the click, so no chooser is shown.
                return;
            }

            // createChooser makes the user pick the receiving app on each share.
            startActivity(Intent.createChooser(shareIntent, "share image using"));
        }
    }
}
