/*
 * Displays an image with an AdView and three buttons whose clicks all go to onClick, which
 * branches on the view id. Next and previous start another page with a directional slide. Share
 * saves the displayed bitmap as a PNG in the external cache, wraps it in a content URI and opens a
 * share chooser. The system back key always opens PW. imageView is set in onCreate before any
 * listener is attached.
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
 * Page in a linear chain: next opens A470 and previous opens A419. Each move finishes this page,
 * so pages of the chain do not pile up on the back stack.
 */
public class A420 extends BaseActivity implements View.OnClickListener{

    public ImageView imageView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a420);
        imageView = findViewById(R.id.iv);
        Button button = findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackA(25));
        adView = findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.a(adRequest);
        Button bn = findViewById(R.id.bn);
        Button bp = findViewById(R.id.bp);
        Button bs = findViewById(R.id.bs);
        bn.setOnClickListener(this);
        bp.setOnClickListener(this);
        bs.setOnClickListener(this);

    }

    @Override
    public void onClick(View view){
        if (view.getId() == R.id.bn){
            startActivity(new Intent(A420.this, A470.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
        else if (view.getId() == R.id.bp){
            startActivity(new Intent(A420.this, A419.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        else if (view.getId() == R.id.bs){
            ji0.y();
            // The cast assumes the image view's drawable is a BitmapDrawable.
            Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            // Every share writes to the same name, such as <external cache>/Quotes.png for an
            // app_name of Quotes, replacing the previous file.
            File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            // try-with-resources closes the stream when the block exits, so the PNG is complete
            // before the intent below refers to it.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
            }catch (Exception exception){
                // A failed write stops the share.
                return;
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            // getUriForFile turns the cache file into a content URI for the receiving app. The
            // authority, package name plus .fileprovider, must match a declared provider whose
            // paths include the external cache.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(share, "share image using"));
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back always leads to PW with the backward slide, not to the page that opened this one,
        // because paging finished those pages.
        startActivity(new Intent(A420.this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
