/*
 * Shows one image page of a chain, with buttons to go forward, go back and share. onCreate
 * inflates the layout, keeps the image view, sets up the banner and sends all three clicks to
 * onClick. Next opens A169 and previous opens A167, and each then finishes this page so the back
 * stack keeps one page. Share saves the shown bitmap as a PNG in the external cache and offers it
 * through a chooser, and back leads to PW.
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

public class A168 extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before any listener exists, so the share branch always finds it set.
     */
    public ImageView imageView;
    public AdView adView;

    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.bn){
            startActivity(new Intent(this, A169.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            this.finish();
        }
        if(v.getId() == R.id.bp){
            startActivity(new Intent(this, A167.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        }

        if(v.getId() == R.id.bs){

            ji0.y();

            // The cast needs a BitmapDrawable and comes before the try, so the catch below does
            // not cover it.
            Bitmap icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

            // Save the shown image to the cache dir and offer it to other apps.
            File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent share = null;
            try (FileOutputStream fOut = new FileOutputStream(file)) {

                // PNG is lossless, so compress ignores the quality value 100.
                icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();

                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                // The authority must match a FileProvider declared for this package; this content
                // URI is how the chosen app reads the cache file.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                // If writing the file or building the URI throws, the click ends silently with no
                // chooser.
                return;
            }

            startActivity(Intent.createChooser(share, "share image using" ));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a168);

        imageView = findViewById(R.id.iv);

        Button bs = findViewById(R.id.bs);

        MobileAds.a(this, initializationStatus -> {
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequestBuilder());

        adView.a(adRequest);

        Button bn = (Button) findViewById(R.id.bn);
        Button bp = (Button) findViewById(R.id.bp);
        Button bs2 = (Button) findViewById(R.id.bs);

        bn.setOnClickListener(this);
        bp.setOnClickListener(this);
        bs2.setOnClickListener(this);

    }

    /**
     * The default back handling finishes this page; PW opens next with the backward slide, since
     * earlier pages were already finished.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, PW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }


}
