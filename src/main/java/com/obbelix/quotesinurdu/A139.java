/*
 * Shows one image in a chain of pages and lets the user go on to A140, back to A138, or share the
 * image. onCreate inflates the layout, keeps the image view in iv, requests a banner ad and makes
 * this activity the listener for all three buttons. onClick dispatches by view id. Navigation
 * starts the neighbour and finishes this page. Sharing writes the bitmap as a PNG to the external
 * cache and offers it as image/png through a FileProvider URI, and the back key opens PW.
 */
package com.obbelix.quotesinurdu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import app.ui.NoOpCallbackB;

public class A139 extends BaseActivity implements View.OnClickListener {
    public ImageView iv;
    public AdView adView;

    @Override
    public void onClick(View view) {
        // Only bn, bp and bs are registered, so any other id does nothing.
        if (view.getId() == R.id.bn) {
            Intent i = new Intent(this, A140.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing removes this page, so stepping through the chain does not stack pages.
            finish();
        } else if (view.getId() == R.id.bp) {
            Intent i = new Intent(this, A138.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (view.getId() == R.id.bs) {
            ji0.y();
            //for saving images
            Drawable d=iv.getDrawable();
            // Precondition: iv holds a BitmapDrawable; the cast precedes the try.
            Bitmap bi= ((BitmapDrawable)d).getBitmap();
            // A fixed name means each share overwrites the last; app_name Demo would give Demo.png
            // in the external cache.
            File f=new File(getExternalCacheDir()+"/"+getResources().getString(R.string.app_name)+".png");


            Intent share=null;


            try (FileOutputStream fo = new FileOutputStream(f)) {
                bi.compress(Bitmap.CompressFormat.PNG,100,fo);
                fo.flush();
                fo.close();
                share=new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                // getUriForFile throws if the file is outside the paths set for this authority,
                // and that then ends in the catch.
                share.putExtra(Intent.EXTRA_STREAM,FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // Any write failure returns here, so share is never null when the chooser starts.
                return;
            }


            startActivity(Intent.createChooser(share,"share image using"));

        } }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_a139);
        iv=(ImageView)findViewById(R.id.iv);
        Button savebtn=(Button)findViewById(R.id.bs);

        // Load an ad into the AdMob banner view.

        MobileAds.a(this, new NoOpCallbackB(14));
        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest build = new AdRequest(adRequest);
        adView.a(build);

        View nxt=findViewById(R.id.bn);
        View prev=findViewById(R.id.bp);
        View save=findViewById(R.id.bs);


        // The three buttons share one listener, told apart in onClick by id.
        nxt.setOnClickListener(this);
        prev.setOnClickListener(this);
        save.setOnClickListener(this);


    }


/**
 * Starts PW after the inherited back handling, using the backward slide.
 */
@Override
public final void onBackPressed() {
    super.onBackPressed();
    Intent i = new Intent(this, PW.class);
    startActivity(i);
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    finish();
}
}
