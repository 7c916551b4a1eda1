/*
 * Shows one image page with a banner ad, steps forward or backward through the chain with slide
 * animations, and shares the shown image. onCreate wires the three buttons to this activity, and
 * onClick branches on the clicked view's id. Sharing writes the bitmap to a PNG in the external
 * cache, wraps it in a content URI and opens a share chooser; any exception in that step ends the
 * click silently.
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
 * One page in a chain: next opens A651, previous opens A644, back opens TW.
 */
public class A650 extends BaseActivity implements View.OnClickListener{

public AdView gdtlwx;
/**
 * Read by the share branch of onClick, so onCreate must assign it before any click can arrive.
 */
public ImageView iten;


    @Override
    public final void onCreate(Bundle aangnr) {
	super.onCreate(aangnr);
	// The layout must be inflated first, or every findViewById below would return null.
	setContentView(R.layout.activity_a650);
        
	iten = findViewById(R.id.iv);
        
	Button bts = findViewById(R.id.bs);
        
	MobileAds.a(this,new NoOpCallbackA(13));
        
	gdtlwx = findViewById(R.id.adView);
	// The request is built from a builder with no options set.
	AdRequestBuilder ar_adb = new AdRequestBuilder();
	AdRequest ar_ad = new AdRequest(ar_adb);
	gdtlwx.a(ar_ad);
        
        
        
	Button btxv = findViewById(R.id.bp);
	Button btxxz = findViewById(R.id.bn);
	Button btc = findViewById(R.id.bs);
        
        
	// All three buttons share this activity as listener, so onClick tells them apart only by view
	// id.
	btxxz.setOnClickListener(this);
	btxv.setOnClickListener(this);
	btc.setOnClickListener(this);
        
 
    }
    
    
    
    @Override
    public void onClick(View view)
    {
        
        Intent n;
        
        if (view.getId() == R.id.bn){
            
            n = new Intent(A650.this, A651.class);
            startActivity(n);
            
            // Applied right after startActivity, which is when a pending transition takes effect;
            // the forward pair slides the new page in from the right, and finish drops this page
            // so moving back and forth never stacks pages.
            overridePendingTransition(R.anim.slide_in_right ,R.anim.slide_out_left);
            finish();
            
            
        } else if (view.getId() == R.id.bp) {
            
            n = new Intent(A650.this, A644.class);
            startActivity(n);
            
            // This mirrors the forward pair, so going back slides in from the left.
            overridePendingTransition(R.anim.slide_in_left ,R.anim.slide_out_right);
            finish();
            
        } else if (view.getId() == R.id.bs) {
            
            ji0.y();
            
            // The cast and getBitmap run outside the try, so a drawable that is not a
            // BitmapDrawable, or a null one, throws here instead of reaching the catch.
            Bitmap bitbri =((BitmapDrawable) iten.getDrawable()).getBitmap();
            
            // Write the shown image into the cache dir, then offer it to other apps
            File path = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            
            Intent waner;
            // The file name is fixed, so each share overwrites the last PNG; if
            // getExternalCacheDir() returns null the path starts with "null" and opening the
            // stream fails into the catch.
            try (FileOutputStream out = new FileOutputStream(path)) {
                
                // PNG is lossless, so the quality value 100 does not change the output.
                bitbri.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                
                waner = new Intent(Intent.ACTION_SEND);
            
                    waner.setType("image/png");
            
                    // A FileProvider content URI is shared rather than a file URI; the authority
                    // must match the registered provider and the file must lie under one of its
                    // paths, or getUriForFile throws IllegalArgumentException, which the catch
                    // absorbs.
                    waner.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", path));

                    waner.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
            }catch (Exception e){
                
                // Returning keeps waner definitely assigned below; a failed write never reaches
                // the chooser.
                return;
            }
            
            // The chooser makes the system ask which app gets the image, under the given title.
            startActivity( Intent.createChooser(waner, "share image using"));
            
        }
        
        
        
    }

    @Override
    public final void onBackPressed() {
        
        // The base handling runs first; the page below is then opened with the backward slide and
        // this page finished.
        super.onBackPressed();
        
        Intent bp = new Intent(A650.this, TW.class);
        startActivity(bp);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        
        
        
    }

}
