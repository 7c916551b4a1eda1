/*
 * Shows one image page with a banner ad and splits the button handling into small methods.
 * onCreate stores the ImageView, starts the ad request and registers this activity on bn, bp and
 * bs. onClick maps each id to next, previous or share. next and previous start the neighbouring
 * page with opposite slide animations. share writes the current bitmap to a cache PNG and builds
 * the send intent only after that.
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
 * One page of a linear chain, after A57 and before A59. Each exit finishes this page. Unlike its
 * neighbours A575 to A581, back here leads to PW.
 */
public class A58 extends BaseActivity implements View.OnClickListener {

    public AdView adView;
    public ImageView imageView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a58);
        imageView = (ImageView)findViewById(R.id.iv);
        Button share_btn=(Button)findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackA(12));
        adView = findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest adRequest1 = new AdRequest(adRequest);
        adView.a(adRequest1);
        // The buttons are held as plain View references, since setOnClickListener is all this code
        // uses them for.
        final View next=(Button)findViewById(R.id.bn);
        final View previous=(Button)findViewById(R.id.bp);
        final View share=(Button)findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {
            next();
        } else if (v.getId() == R.id.bp) {
            previous();
        } else if (v.getId() == R.id.bs) {
            share();
        }
    }

    public void next() {
        startActivity(new Intent(this, A59.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
    public void previous() {
        startActivity(new Intent(this, A57.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    public void share(){
        ji0.y();
        // The cast needs the ImageView to hold a BitmapDrawable. It runs before the try, so a
        // mismatch is not caught.
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        // Every page uses the same name built from app_name, e.g. "<external cache>/Quotes.png".
        // Each share therefore overwrites the previous file.
        File pictureFile = new File(getExternalCacheDir()+"/" + getResources().getString(R.string.app_name) + ".png");
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // A write failure ends the click, and no share intent is sent.
            return;
        }
        // The intent is built only after the file has been written and the stream closed, so the
        // receiving app gets the complete PNG.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        // getUriForFile sits outside the try, so an authority or path not covered by the app's
        // FileProvider throws out of share instead of ending quietly.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", pictureFile));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "share image using"));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
