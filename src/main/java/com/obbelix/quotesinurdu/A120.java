/*
 * Shows one image page in a chain, with a banner ad and next, previous and share buttons. onCreate
 * sets the layout, keeps the image view, requests an ad and wires all three buttons to onClick.
 * onClick either swaps this page for A121 or A119, or writes the shown bitmap to a PNG and shares
 * it through a chooser. Back goes to PW instead of stepping through the chain.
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

public class A120 extends BaseActivity implements View.OnClickListener {

    public AdView adView;
    /**
     * onCreate fills this before any click can arrive; share requires its drawable to be a
     * BitmapDrawable.
     */
    public ImageView quoteImage;

    @Override
    public void onClick(View view) {
        // Next page A121. finish() leaves a single page of the chain alive, and the transition
        // call must directly follow startActivity for the slide to apply.
        if (view.getId() == R.id.bn) {
            startActivity(new Intent(A120.this, A121.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();


        } else if (view.getId() == R.id.bp) {
            startActivity(new Intent(A120.this, A119.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (view.getId() == R.id.bs) {

            ji0.y();
            // A non-bitmap drawable throws at this cast, which sits outside the try and so is not
            // caught.
            BitmapDrawable drawable = (BitmapDrawable) quoteImage.getDrawable();
            Bitmap bitmap = drawable.getBitmap();

            // The fixed name means each share overwrites the last; for example, an app_name of
            // Quotes gives Quotes.png under the external cache.
            File file_save = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent;
            try (FileOutputStream out = new FileOutputStream(file_save)) {
                // PNG is lossless, so the quality of 100 has no effect; the flush happens before
                // the Uri is built, so the file is complete when shared.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                // This throws if the authority or the provider's paths do not cover this file, and
                // the catch then drops the share silently.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file_save));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                return;
            }

            // shareIntent counts as assigned here only because the catch always returns.
            startActivity(Intent.createChooser(shareIntent, "share image using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a120);
        quoteImage = findViewById(R.id.iv);
        Button shareButton = findViewById(R.id.bs);


        MobileAds.a(A120.this, new NoOpCallbackA(24));
        adView = findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest adRequest_ = new AdRequest(adRequest);
        adView.a(adRequest_);


        View bn = findViewById(R.id.bn);
        View bp = findViewById(R.id.bp);
        View bs = findViewById(R.id.bs);


        bn.setOnClickListener(this);
        bp.setOnClickListener(this);
        bs.setOnClickListener(this);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(A120.this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
