/*
 * Shows one quote image page in a chain of pages and lets the user step forward, step back or
 * share the picture. onCreate inflates the layout, keeps the ImageView in quoteImage, runs the ad
 * calls and routes all three buttons to onClick. Next and previous start A660 or A658 and finish
 * this page; back goes to TW instead. Sharing writes the shown bitmap to a PNG in the external
 * cache and offers it through a chooser.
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

import app.ui.NoOpCallbackU;

public class A659 extends BaseActivity implements View.OnClickListener{
    /**
     * Set in onCreate and read by shareImage, so sharing needs onCreate to have run.
     */
    public ImageView quoteImage;
    public AdView adView;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_a659);
        quoteImage = findViewById(R.id.iv);
        Button shareBtn = findViewById(R.id.bs);

        MobileAds.a(this,
                new NoOpCallbackU(21));

        adView = findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.a(adRequest);

        Button nextBtn = findViewById(R.id.bn);
        Button prevBtn = findViewById(R.id.bp);
        Button shareImgBtn = findViewById(R.id.bs);
        nextBtn.setOnClickListener(this);
        prevBtn.setOnClickListener(this);
        shareImgBtn.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // Each branch starts the neighbour and then finishes this page, so pages replace each
        // other; other ids fall through and do nothing.
        if(v.getId() == R.id.bn){
            Intent i = new Intent(this, A660.class);
            startActivity(i);
            // overridePendingTransition only works straight after startActivity or finish; the
            // previous branch and back press use the mirrored pair.
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            finish();
            return;
        }else if(v.getId() == R.id.bp){
            Intent i = new Intent(this, A658.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            finish();
            return;
        }else if(v.getId() == R.id.bs){
            //share image
            ji0.y();
            shareImage();
        }


    }
    @Override
    public final void onBackPressed() {
        // finish() still follows starting TW, so this page closes whatever the base back handling
        // does.
        super.onBackPressed();
        Intent i = new Intent(this, TW.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }
    private void shareImage() {
        // This cast is outside the try, so a missing or non-bitmap drawable throws out of onClick.
        Bitmap icon = ((BitmapDrawable)quoteImage.getDrawable()).getBitmap();
        // For example, app_name "Quotes" gives Quotes.png in the external cache; each share
        // overwrites this one file.
        File imagePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
        Intent intent;
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            icon.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            intent = new   Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            // The authority must match a manifest provider covering this path, or getUriForFile
            // throws and the catch returns without sharing.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e) {
            // This catch always returns, so intent is always assigned when the chooser starts
            // below.
            return;
        }
        startActivity(Intent.createChooser(intent, "share image using"));
    }
}
