/*
 * Shows one quote image under a banner ad and answers three buttons through its own onClick, which
 * switches on the clicked view's id. Next and previous start the neighbouring page with a
 * directional slide and finish this one. Share takes the bitmap held by the image field, writes it
 * as a PNG into the external cache and hands a FileProvider content URI to a send chooser, so
 * onCreate must have set that field first.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.ji0;

import base.BaseActivity;

import ads.AdRequestBuilder;
import ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;

/**
 * One page of a chain: next opens A239, previous opens A197, back opens PW. Each move finishes
 * this page.
 */
public class A198 extends BaseActivity implements View.OnClickListener {
    /**
     * Set from R.id.iv in onCreate and read by the share branch of onClick, which needs its
     * drawable to be a BitmapDrawable.
     */
    public ImageView image;
    public AdView mAdView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a198);
        image = (ImageView) findViewById(R.id.iv);
        Button save = (Button) findViewById(R.id.bs);
        MobileAds.a(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest adRequest1 = new AdRequest(adRequest);
        mAdView.a(adRequest1);
        Button next = (Button) findViewById(R.id.bn);
        Button previous = (Button) findViewById(R.id.bp);
        Button share = (Button) findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bn) {
            startActivity(new Intent(this, A239.class));
            // Forward moves slide in from the right and backward moves from the left; this call
            // must come right after startActivity to replace the default transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else if (view.getId() == R.id.bp) {
            startActivity(new Intent(this, A197.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (view.getId() == R.id.bs) {
            // Write the shown image to the external cache and offer it through a share chooser
            ji0.y();
            // The cast and getBitmap sit outside the try, so a drawable that is not a
            // BitmapDrawable is not absorbed by the catch below.
            BitmapDrawable drawable = (BitmapDrawable) image.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            // The name depends only on app_name, so every page writes the same file: with app_name
            // "Quotes" it is Quotes.png inside the external cache folder, and each share
            // overwrites the one before.
            File file  = new File(this.getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent share = null;
            try (FileOutputStream e = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, e);
                e.flush();
                e.close();
                share = new Intent("android.intent.action.SEND");
                share.setType("image/*");
                // getUriForFile throws IllegalArgumentException unless a provider whose authority
                // is the package name plus .fileprovider exposes this cache path; that lands in
                // the catch and no chooser opens.
                share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // Any write failure ends the click here, so the chooser never opens.
                return;
            }
            this.startActivity(Intent.createChooser(share, "share image using"));
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
