/*
 * Shows one image page with a banner ad and three buttons feeding one click handler: next opens
 * A656, previous opens A654, and share exports the shown bitmap. Both page moves start the
 * neighbour with a directional slide and finish this activity, so only the newly opened page stays
 * running from the pair. Sharing writes the image as a PNG into the external cache, turns it into
 * a FileProvider content URI and offers it through a chooser. Back leads to TW.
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

public class A655 extends BaseActivity implements View.OnClickListener{

/**
 * Banner view; the request built in onCreate is passed to it.
 */
public AdView gdtlwx;
/**
 * Image view read by the share branch of onClick.
 */
public ImageView iten;


    @Override
    public final void onCreate(Bundle aangnr) {
	super.onCreate(aangnr);
	// Setting the content view first lets the findViewById calls below succeed.
	setContentView(R.layout.activity_a655);
        
	iten = findViewById(R.id.iv);
        
	Button bts = findViewById(R.id.bs);
        
	MobileAds.a(this,new NoOpCallbackU(17));
        
	gdtlwx = findViewById(R.id.adView);
	// The request is made from a builder with no options set.
	AdRequestBuilder ar_adb = new AdRequestBuilder();
	AdRequest ar_ad = new AdRequest(ar_adb);
	gdtlwx.a(ar_ad);
        
        
        Button btxvn = findViewById(R.id.bn);
	Button btxv = findViewById(R.id.bp);
	Button btc = findViewById(R.id.bs);
        
        
	// One listener covers all three buttons; onClick branches on the id of the clicked view.
	btxvn.setOnClickListener(this);
	btxv.setOnClickListener(this);
	btc.setOnClickListener(this);
        
        
    }
    
    

    @Override
    public void onClick(View view)
    {
        Intent n;
        
        if (view.getId() == R.id.bn){
            
            n = new Intent(A655.this, A656.class);
            
            startActivity(n);
            // Must follow startActivity directly to affect this switch; forward moves bring the
            // next page in from the right.
            overridePendingTransition(R.anim.slide_in_right ,R.anim.slide_out_left);
            finish();
            
            
        } else if (view.getId() == R.id.bp) {
            
            n = new Intent(A655.this, A654.class);
            startActivity(n);
            
            // The opposite pair signals a step back to A654.
            overridePendingTransition(R.anim.slide_in_left ,R.anim.slide_out_right);
            finish();
            
        } else if (view.getId() == R.id.bs) {
            
            ji0.y();
            
            // Relies on the ImageView's drawable being a BitmapDrawable.
            Bitmap bitbri =((BitmapDrawable) iten.getDrawable()).getBitmap();
            
            // Write the shown image into the cache dir, then offer it to other apps
            File path = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            
            Intent waner;
            try (FileOutputStream out = new FileOutputStream(path)) {
                
                // PNG output is lossless, so quality 100 changes nothing.
                bitbri.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                
                waner = new Intent(Intent.ACTION_SEND);
            
                    waner.setType("image/png");
            
                    // The authority must match a FileProvider declared in the manifest, and the
                    // file must be inside its paths; getUriForFile throws otherwise and the catch
                    // stops the share.
                    waner.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", path));
            
                    // The flag goes on the inner send intent wrapped by the chooser.
                    waner.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
            }catch (Exception e){
                
                // The return ends the click on any failure and keeps waner definitely assigned.
                return;
            }
            
            // The user picks the target app from the chooser every time.
            startActivity( Intent.createChooser(waner, "share image using"));
            
        }
        
        
        
    }

    @Override
    public final void onBackPressed() {
        
        super.onBackPressed();
        
        // Back goes to TW instead of A654, with the backward slide.
        Intent bp = new Intent(A655.this, TW.class);
        startActivity(bp);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        
        
        
    }
   
}
