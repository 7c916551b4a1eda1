/*
 * Shows a quote image page with a banner ad, and all three buttons share one onClick that
 * dispatches on the view id. Paging starts the neighbouring page, sets a slide animation and
 * finishes this one. Sharing compresses the ImageView's bitmap to a PNG file in the external cache
 * and sends it in a chooser through a FileProvider content URI. The back key leads to PW instead
 * of the page that opened this one.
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
 * One page in a sequence of quote images. Next opens A102 and previous opens A99, and each
 * finishes this page, so paging never grows the back stack.
 */
public class A100 extends BaseActivity implements View.OnClickListener {
    public AdView adView;

    public ImageView iv;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a100);


        iv = (ImageView) findViewById(R.id.iv);

        Button btn_share= (Button) findViewById(R.id.bs);

        // Initialize the Mobile Ads SDK.
        MobileAds.a(this, new NoOpCallbackA(27));


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequestBuilder());
        adView.a(adRequest);

        View btn_next = (Button) findViewById(R.id.bn);
        View btn_previous = (Button) findViewById(R.id.bp);
        View btn_rshare = (Button) findViewById(R.id.bs);


        btn_next.setOnClickListener(this);
        btn_previous.setOnClickListener(this);
        btn_rshare.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {


         if (v.getId() == R.id.bn) {
            startActivity(new Intent(this, A102.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else if (v.getId() == R.id.bp) {
            startActivity(new Intent(this, A99.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {

             ji0.y();
             // The cast requires iv to hold a BitmapDrawable; it sits outside the try, so any
             // other drawable type throws out of onClick rather than into the catch.
             Bitmap aSave = ((BitmapDrawable) iv.getDrawable()).getBitmap();
             File pic = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
             Intent intent;
             // PNG ignores the quality value of 100. The try-with-resources closes the stream
             // again on exit, and closing an already closed FileOutputStream has no effect.
             try (FileOutputStream pS = new FileOutputStream(pic)) {
                 aSave.compress(Bitmap.CompressFormat.PNG, 100, pS);
                 pS.flush();
                 pS.close();

                 intent = new Intent(Intent.ACTION_SEND);
                 intent.setType("image/*");
                 // The authority must match a FileProvider declared for this package.
                 // getUriForFile throws when the file lies outside that provider's configured
                 // paths, and the throw lands in the catch.
                 intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", pic));
                 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             } catch (Exception e) {
                 // Returning keeps intent definitely assigned for the chooser below. A write
                 // failure ends the click instead of opening the chooser.
                 return;
             }
             startActivity(Intent.createChooser(intent, "share image using"));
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
