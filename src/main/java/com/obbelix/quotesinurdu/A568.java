/*
 * Renders one image page between A567 and A569, with an ad banner and next, previous and share
 * buttons sent to one click handler. Next and previous open the neighbour and finish this page
 * with a sliding transition, and back opens TW. Share writes the visible bitmap to a PNG in the
 * external cache and offers its content URI through a chooser.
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

public class A568 extends BaseActivity implements View.OnClickListener {

    public AdView adView;
    public ImageView imageView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout being set first, and before it they return null.
        setContentView(R.layout.activity_a568);
        imageView = (ImageView)findViewById(R.id.iv);
        Button share_btn=(Button)findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackR(10));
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
        if (v.getId() == R.id.bn) {
            next();
        } else if (v.getId() == R.id.bp) {
            previous();
        } else if (v.getId() == R.id.bs) {
            share();
        }
    }

    /**
     * The slide pair makes A569 enter from the right, and finish() stops pages piling up on the
     * back stack.
     */
    public void next() {
        startActivity(new Intent(this, A569.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
    public void previous() {
        startActivity(new Intent(this, A567.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
    public void share(){
        ji0.y();
        // Only a BitmapDrawable works here. The cast runs before the try, so any other drawable
        // type throws ClassCastException instead of being caught.
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        // The name comes from app_name alone, so shares from every page write and overwrite one
        // file; an app_name of "Q" gives "<external cache>/Q.png".
        File pictureFile = new File(getExternalCacheDir()+"/" + getResources().getString(R.string.app_name) + ".png");
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // Any failure while writing ends the click, so no intent is sent.
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        // getUriForFile turns the path into a content URI under package name plus ".fileprovider".
        // It throws if no declared FileProvider covers the path, and it runs outside the try.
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
