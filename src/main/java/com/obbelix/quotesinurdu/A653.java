/*
 * Shows one image page with a banner ad and three buttons wired to one click handler: next opens
 * A654, previous opens A652, and share exports the visible bitmap. Both navigation branches start
 * the neighbouring page with a slide animation and then finish this activity, so the pages swap in
 * place. Sharing writes the picture as a PNG into the external cache, exposes it through a
 * FileProvider content URI and sends it via a chooser. The back key goes to TW.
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

public class A653 extends BaseActivity implements View.OnClickListener{

/**
 * Banner view; onCreate hands it a newly built request.
 */
public AdView gdtlwx;
/**
 * Image view whose bitmap the share branch writes out.
 */
public ImageView iten;


    @Override
    public final void onCreate(Bundle aangnr) {
	super.onCreate(aangnr);
	// Setting the layout first is required for the findViewById lookups that follow.
	setContentView(R.layout.activity_a653);
        
	iten = findViewById(R.id.iv);
        
	Button bts = findViewById(R.id.bs);
        
	MobileAds.a(this,new NoOpCallbackU(15));
        
	gdtlwx = findViewById(R.id.adView);
	// The request is created from an empty builder.
	AdRequestBuilder ar_adb = new AdRequestBuilder();
	AdRequest ar_ad = new AdRequest(ar_adb);
	gdtlwx.a(ar_ad);
        
        
        Button btxvn = findViewById(R.id.bn);
	Button btxv = findViewById(R.id.bp);
	Button btc = findViewById(R.id.bs);
        
        
	// The same listener handles next, previous and share; onClick chooses by view id.
	btxvn.setOnClickListener(this);
	btxv.setOnClickListener(this);
	btc.setOnClickListener(this);
        
        
    }
    
    

    @Override
    public void onClick(View view)
    {
        Intent n;
        
        if (view.getId() == R.id.bn){
            
            n = new Intent(A653.this, A654.class);
            
            startActivity(n);
            // Placed right after startActivity so it governs this switch; forward moves bring the
            // new page in from the right.
            overridePendingTransition(R.anim.slide_in_right ,R.anim.slide_out_left);
            finish();
            
            
        } else if (view.getId() == R.id.bp) {
            
            n = new Intent(A653.this, A652.class);
            startActivity(n);
            
            // The mirrored animations mark a backward step to A652.
            overridePendingTransition(R.anim.slide_in_left ,R.anim.slide_out_right);
            finish();
            
        } else if (view.getId() == R.id.bs) {
            
            ji0.y();
            
            // Requires the drawable in iv to be a BitmapDrawable for the cast.
            Bitmap bitbri =((BitmapDrawable) iten.getDrawable()).getBitmap();
            
            // Write the shown image into the cache dir, then offer it to other apps
            File path = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            
            Intent waner;
            try (FileOutputStream out = new FileOutputStream(path)) {
                
                // Quality 100 has no effect for PNG, which is always lossless.
                bitbri.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                
                waner = new Intent(Intent.ACTION_SEND);
            
                    waner.setType("image/png");
            
                    // getUriForFile needs this authority declared for a FileProvider in the
                    // manifest and the file inside its configured paths; it throws otherwise, and
                    // the catch stops the share.
                    waner.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", path));
            
                    // The flag is set on the inner send intent that the chooser wraps.
                    waner.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
            }catch (Exception e){
                
                // Returning on the error lets waner count as assigned after the try.
                return;
            }
            
            // The user chooses the receiving app in the chooser each time.
            startActivity( Intent.createChooser(waner, "share image using"));
            
        }
        
        
        
    }

    @Override
    public final void onBackPressed() {
        
        super.onBackPressed();
        
        // Back exits to TW rather than the previous page, with the backward slide.
        Intent bp = new Intent(A653.this, TW.class);
        startActivity(bp);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        
        
        
    }
   
}
