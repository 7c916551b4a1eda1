/*
 * Displays one image page between A570 and A572, with an ad banner and next, previous and share
 * buttons whose clicks all go to onClick. Next and previous open the neighbouring page and finish
 * this one, and back opens TW. Share writes the visible bitmap to a PNG in the external cache and
 * hands it to a chooser.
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

import app.ui.NoOpCallbackR;

public class A571 extends BaseActivity implements View.OnClickListener {

    public AdView adView;
    public ImageView imageView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, which only searches inside it.
        setContentView(R.layout.activity_a571);
        imageView = (ImageView)findViewById(R.id.iv);
        Button share_btn=(Button)findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackR(14));
        adView = findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest adRequest1 = new AdRequest(adRequest);
        adView.a(adRequest1);
        final View next=(Button)findViewById(R.id.bn);
        final View previous=(Button)findViewById(R.id.bp);
        final View share=(Button)findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in order, and a click with any other id falls through and does nothing.
        if (v.getId() == R.id.bn) {
            next();
        } else if (v.getId() == R.id.bp) {
            previous();
        } else if (v.getId() == R.id.bs) {
            share();
        }
    }

    /**
     * A572 slides in from the right, and finish() stops pages stacking up on the back stack.
     */
    public void next() {
        startActivity(new Intent(this, A572.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
    public void previous() {
        startActivity(new Intent(this, A570.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
    public void share(){
        ji0.y();
        // The cast requires a BitmapDrawable and runs before the try, so any other drawable type
        // throws instead of reaching the catch.
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        // All shares write one file named from app_name, so each overwrites the last; an app_name
        // of "Q" gives "<external cache>/Q.png".
        File pictureFile = new File(getExternalCacheDir()+"/" + getResources().getString(R.string.app_name) + ".png");
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // A failed write ends the click, and no chooser appears.
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        // The authority, package name plus ".fileprovider", must belong to a declared FileProvider
        // whose paths include this file, or getUriForFile throws.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", pictureFile));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "share image using"));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, TW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
