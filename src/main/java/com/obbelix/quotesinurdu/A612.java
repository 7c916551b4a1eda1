/*
 * Shows one image page linked to A611 behind it and A613 ahead, with a banner ad and next,
 * previous and share buttons. onCreate sets the content view, keeps the ImageView, loads the
 * banner and makes the activity the click listener for the three buttons. Navigation starts the
 * adjacent page with a slide and finishes this page. Share saves the displayed bitmap as a PNG in
 * the external cache, turns it into a content URI with FileProvider and opens a chooser, and back
 * opens TW.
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

public class A612 extends BaseActivity implements View.OnClickListener
{
    /**
     * Assigned in onCreate; the share branch of onClick reads its current drawable.
     */
    public ImageView quoteImageView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_a612);
        quoteImageView = (ImageView) findViewById(R.id.iv);
        Button share = (Button) findViewById(R.id.bs);

        // The callback here is empty, so no code depends on when it completes.
        MobileAds.a(this,(initializationStatus)->{

        });

        adView = findViewById(R.id.adView);

        // Build an ad request and load it into the banner.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.a(adRequest);

        Button next = (Button) findViewById(R.id.bn);
        Button previous = (Button) findViewById(R.id.bp);
        Button share1 = (Button) findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share1.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.bn)
        {
            startActivity(new Intent(this, A613.class));
            // The right-in, left-out pair marks forward movement; previous uses the mirrored pair
            // so the slide matches the direction.
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            finish();
            return;
        }
        if (view.getId() == R.id.bp)
        {
            startActivity(new Intent(this, A611.class));
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            finish();
            return;
        }
        if (view.getId() == R.id.bs) {
            ji0.y();
            // Requires a BitmapDrawable in the ImageView; the shared bitmap is the one displayed,
            // not a fresh decode.
            Bitmap bitmapImage = ((BitmapDrawable) quoteImageView.getDrawable()).getBitmap();

            File file = new File(getExternalCacheDir() + "/"+ getResources().getString(R.string.app_name)+".png");
            Intent share;
            try (FileOutputStream fOutputStream = new FileOutputStream(file)) {

                // PNG output is lossless, so the value 100 does not affect the file.
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);

                fOutputStream.flush();
                // Closing before building the URI means the receiving app sees the whole PNG; the
                // try-with-resources close afterwards does nothing more.
                fOutputStream.close();
                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                // Since the catch always returns, share is definitely assigned where the chooser is
                // started.
                return;

            }
            startActivity(Intent.createChooser(share, "share image using"));
        }
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // TW opens after the superclass back handling, with the leftward slide, and this page
        // finishes.
        startActivity(new Intent(this, TW.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }
}
