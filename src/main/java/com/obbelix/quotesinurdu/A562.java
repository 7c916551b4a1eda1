/*
 * Shows one image page of a chain and routes Next, Previous and Share through one listener. Next
 * opens A563 and Previous opens A561, each with its matching slide, and both finish this page.
 * Share encodes the displayed bitmap as a PNG in the external cache directory and offers it
 * through a chooser using a FileProvider URI. onCreate must run before any click, because it fills
 * the imageView field that the share branch reads.
 */
package com.obbelix.quotesinurdu;

import android.annotation.SuppressLint;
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

import app.ui.NoOpCallbackR;

import base.BaseActivity;

import ads.AdRequestBuilder;
import ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class A562 extends BaseActivity implements View.OnClickListener {
    public AdView adView;
    /**
     * Filled in onCreate; the share branch reads it, so it is null before then.
     */
    public ImageView imageView;
    
    @SuppressLint("WrongThread")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {
            startActivity(new Intent(this, A563.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing keeps the back stack down to one page of the chain.
            finish();
        
        } else if (v.getId() == R.id.bs) {
            ji0.y();
            // Requires a BitmapDrawable; the cast lies outside the try, so a different drawable
            // throws here rather than returning quietly.
            Bitmap mBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            // The app_name string fixes the file name, so every share from these pages writes over
            // one file, such as <cache>/Name.png.
            String path = getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png";
            File f = new File(path);
            Intent shareIntent;
            try (OutputStream stream = new FileOutputStream(f)) {
            
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            
                stream.flush();
            
                stream.close();
            
                shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("image/png");
                // The authority is the package name plus ".fileprovider" and must match a declared
                // FileProvider; uncovered paths make getUriForFile throw, ending in the catch's
                // return.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            
            } catch (Exception e) {
                // Because this always returns, shareIntent is definitely assigned at the chooser
                // call below.
                return;
            }
            startActivity(Intent.createChooser(shareIntent, "share image using"));
        
        } else if (v.getId() == R.id.bp) {
            startActivity(new Intent(this, A561.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        
        }
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a562);
    
    
        imageView = (ImageView)findViewById(R.id.iv);
        Button ShareImage = (Button) findViewById(R.id.bs);
    
        MobileAds.a(this, new NoOpCallbackR(4));
    
    
        adView = findViewById(R.id.adView);
    
    
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest build = new AdRequest(adRequest);
        // The request is made after the ad view is looked up, so the view must be present in the
        // layout.
        adView.a(build);
    
        Button  NextImage  =  (Button) findViewById(R.id.bn);
        Button  PreviousImage  =  (Button) findViewById(R.id.bp);
        Button  Share_Image  =  (Button) findViewById(R.id.bs);
    
    
        NextImage.setOnClickListener(A562.this);
        PreviousImage.setOnClickListener(A562.this);
        Share_Image.setOnClickListener(A562.this);
    }
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back leaves for TW rather than the previous page, using the reverse slide.
        startActivity(new Intent(this, TW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
