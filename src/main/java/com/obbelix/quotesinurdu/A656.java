/*
 * Shows one image page with a banner ad and three buttons handled in one onClick: next opens A657,
 * previous opens A655, and share exports the displayed bitmap. Each page move starts the adjacent
 * activity with a slide animation and finishes this one, so pages replace each other. Sharing
 * saves the image as a PNG in the external cache, exposes it via a FileProvider content URI and
 * sends it through a chooser. Pressing back goes to TW.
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

import app.ui.NoOpCallbackU;

public class A656 extends BaseActivity implements View.OnClickListener{
    
/**
 * Banner view given the request built in onCreate.
 */
public AdView gdtlwx;
/**
 * Page image whose bitmap the share button exports.
 */
public ImageView iten;


@Override
public final void onCreate(Bundle aangnr) {
    super.onCreate(aangnr);
    // The layout has to be set before any view lookup.
    setContentView(R.layout.activity_a656);
    iten = findViewById(R.id.iv);
    
    Button bts = findViewById(R.id.bs);
    
    MobileAds.a(this,new NoOpCallbackU(18));
    
    gdtlwx = findViewById(R.id.adView);
    // The request comes from a builder with nothing configured.
    AdRequestBuilder ar_adb = new AdRequestBuilder();
    AdRequest ar_ad = new AdRequest(ar_adb);
    gdtlwx.a(ar_ad);
    
    
    
    
    Button btxvn = findViewById(R.id.bn);
    Button btxv = findViewById(R.id.bp);
    Button btc = findViewById(R.id.bs);
    
    
    // All three buttons share this listener; onClick picks the action by view id.
    btxvn.setOnClickListener(this);
    btxv.setOnClickListener(this);
    btc.setOnClickListener(this);
    
}



@Override
public void onClick(View view)
{
    Intent n;
    
    if (view.getId() == R.id.bn){
        
        n = new Intent(A656.this, A657.class);
        
        startActivity(n);
        // Right after startActivity so it applies to this change; forward moves slide in from the
        // right.
        overridePendingTransition(R.anim.slide_in_right ,R.anim.slide_out_left);
        finish();
        
    } else if (view.getId() == R.id.bp) {
        
        n = new Intent(A656.this, A655.class);
        startActivity(n);
        
        // Mirrored animations show the step back to A655.
        overridePendingTransition(R.anim.slide_in_left ,R.anim.slide_out_right);
        finish();
        
    } else if (view.getId() == R.id.bs) {
        
        ji0.y();
        
        // The drawable in iv must be a BitmapDrawable for this cast.
        Bitmap bitbri =((BitmapDrawable) iten.getDrawable()).getBitmap();
        
        // Write the shown image into the cache dir, then offer it to other apps
        File path = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
        
        Intent waner;
        try (FileOutputStream out = new FileOutputStream(path)) {
            
            // PNG is lossless, so the quality argument has no effect.
            bitbri.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            
            waner = new Intent(Intent.ACTION_SEND);
            
            waner.setType("image/png");
            
            // getUriForFile needs this authority declared for a FileProvider in the manifest and
            // the file within its paths; it throws otherwise, ending in the catch.
            waner.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", path));
            
            waner.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
        }catch (Exception e){
            
            // Any failure in writing or building the URI ends the click without sharing; the
            // return also keeps waner definitely assigned below.
            return;
        }
        
        // The chooser lets the user pick the receiving app on each share.
        startActivity( Intent.createChooser(waner, "share image using"));
        
    }
    
    
    
}

@Override
public final void onBackPressed() {
    
    super.onBackPressed();
    
    // Back exits to TW, not to the previous page.
    Intent bp = new Intent(A656.this, TW.class);
    startActivity(bp);
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    finish();
    
    
    
}

}
