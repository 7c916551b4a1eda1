/*
 * Shows one image page with a banner ad and three buttons routed to a single click handler: next
 * opens A653, previous opens A651, and share exports the displayed bitmap. Each of the two page
 * moves starts the neighbour with a slide animation and finishes this activity, so only the new
 * page stays open from this pair. Sharing saves the image as a PNG in the external cache, turns
 * the file into a FileProvider content URI and hands it to a chooser. Pressing back leaves for TW.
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

public class A652 extends BaseActivity implements View.OnClickListener{

/**
 * Banner view; receives the ad request built in onCreate.
 */
public AdView gdtlwx;
/**
 * Holds the page image whose bitmap the share button exports.
 */
public ImageView iten;


    @Override
    public final void onCreate(Bundle aangnr) {
	super.onCreate(aangnr);
	// Must come first so the views looked up below exist.
	setContentView(R.layout.activity_a652);
        
	iten = findViewById(R.id.iv);
        
	Button bts = findViewById(R.id.bs);
        
	MobileAds.a(this,new NoOpCallbackU(14));
        
	gdtlwx = findViewById(R.id.adView);
	// A fresh builder with no settings produces the request.
	AdRequestBuilder ar_adb = new AdRequestBuilder();
	AdRequest ar_ad = new AdRequest(ar_adb);
	gdtlwx.a(ar_ad);
        
        
        Button btxvn = findViewById(R.id.bn);
	Button btxv = findViewById(R.id.bp);
	Button btc = findViewById(R.id.bs);
        
        
	// One listener serves all three buttons; onClick branches on the clicked view's id.
	btxvn.setOnClickListener(this);
	btxv.setOnClickListener(this);
	btc.setOnClickListener(this);
        
        
    }
    
    

    @Override
    public void onClick(View view)
    {
        Intent n;
        
        if (view.getId() == R.id.bn){
            
            n = new Intent(A652.this, A653.class);
            
            startActivity(n);
            // Must follow startActivity directly to take effect for this transition; forward moves
            // slide in from the right.
            overridePendingTransition(R.anim.slide_in_right ,R.anim.slide_out_left);
            finish();
            
            
        } else if (view.getId() == R.id.bp) {
            
            n = new Intent(A652.this, A651.class);
            startActivity(n);
            
            // The reverse pair marks a step back, so A651 enters from the left.
            overridePendingTransition(R.anim.slide_in_left ,R.anim.slide_out_right);
            finish();
            
        } else if (view.getId() == R.id.bs) {
            
            ji0.y();
            
            // Works only when the ImageView holds a BitmapDrawable.
            Bitmap bitbri =((BitmapDrawable) iten.getDrawable()).getBitmap();
            
            // Write the shown image into the cache dir, then offer it to other apps
            File path = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            
            Intent waner;
            try (FileOutputStream out = new FileOutputStream(path)) {
                
                // For PNG the quality argument is ignored, since the format is lossless.
                bitbri.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                
                waner = new Intent(Intent.ACTION_SEND);
            
                    waner.setType("image/png");
            
                    // The authority string has to equal a FileProvider authority in the manifest,
                    // and the file must sit under one of its paths; otherwise getUriForFile throws
                    // and the catch ends the click.
                    waner.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", path));
            
                    waner.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
            }catch (Exception e){
                
                // Any exception from writing or from getUriForFile stops here, so the chooser
                // opens only after a complete write; returning also leaves waner definitely
                // assigned below.
                return;
            }
            
            // A chooser is shown so the user picks the target app on every share.
            startActivity( Intent.createChooser(waner, "share image using"));
            
        }
        
        
        
    }

    @Override
    public final void onBackPressed() {
        
        super.onBackPressed();
        
        // Back leaves the page sequence for TW instead of returning to A651.
        Intent bp = new Intent(A652.this, TW.class);
        startActivity(bp);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        
        
        
    }
   
}
