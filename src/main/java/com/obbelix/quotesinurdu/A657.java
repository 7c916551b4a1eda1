/*
 * Shows one image page with a banner ad and three buttons routed to one click handler: next opens
 * A658, previous opens A656, and share exports the visible bitmap. Both navigation branches start
 * the neighbouring page with a slide animation and then finish this activity, so pages swap rather
 * than stack. Sharing writes the image as a PNG to the external cache, wraps the file in a
 * FileProvider content URI and offers it through a chooser. The back key goes to TW.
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

public class A657 extends BaseActivity implements View.OnClickListener{

    /**
     * Banner view that receives the request built in onCreate.
     */
    public AdView gdtlwx;
    /**
     * Image view whose bitmap the share branch writes to a file.
     */
    public ImageView iten;


    @Override
    public final void onCreate(Bundle aangnr) {
	super.onCreate(aangnr);
	// Needed before the findViewById calls, which search this layout.
	setContentView(R.layout.activity_a657);
        
	iten = findViewById(R.id.iv);
        
	Button bts = findViewById(R.id.bs);
        
	MobileAds.a(this,new NoOpCallbackU(19));
        
	gdtlwx = findViewById(R.id.adView);
	// The request is built from a builder left at defaults.
	AdRequestBuilder ar_adb = new AdRequestBuilder();
	AdRequest ar_ad = new AdRequest(ar_adb);
	gdtlwx.a(ar_ad);
        
        
        Button btxvn = findViewById(R.id.bn);
	Button btxv = findViewById(R.id.bp);
	
	Button btc = findViewById(R.id.bs);
        
        
	// This activity listens to all three buttons; onClick distinguishes them by id.
	btxvn.setOnClickListener(this);
	btxv.setOnClickListener(this);
	
	btc.setOnClickListener(this);
        
        
    }
    
    

    @Override
    public void onClick(View view)
    {
        Intent n;
        
        if (view.getId() == R.id.bn){
            
            n = new Intent(A657.this, A658.class);
            
            startActivity(n);
            // Placed directly after startActivity so it governs this switch; forward moves bring
            // A658 in from the right.
            overridePendingTransition(R.anim.slide_in_right ,R.anim.slide_out_left);
            finish();
            
            
        } else if (view.getId() == R.id.bp) {
            
            n = new Intent(A657.this, A656.class);
            startActivity(n);
            
            // The reverse pair marks going back to A656.
            overridePendingTransition(R.anim.slide_in_left ,R.anim.slide_out_right);
            finish();
            
        } else if (view.getId() == R.id.bs) {
            
            ji0.y();
            
            // Requires iv to hold a BitmapDrawable for the cast to succeed.
            Bitmap bitbri =((BitmapDrawable) iten.getDrawable()).getBitmap();
            
            // Write the shown image into the cache dir, then offer it to other apps
            File path = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            
            Intent waner;
            try (FileOutputStream out = new FileOutputStream(path)) {
                
                // Quality 100 is ignored because PNG is lossless.
                bitbri.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                
                waner = new Intent(Intent.ACTION_SEND);
            
                    waner.setType("image/png");
            
                    // The authority must equal a FileProvider authority in the manifest, and the
                    // file must be within its paths; otherwise getUriForFile throws and the catch
                    // ends the click.
                    waner.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", path));
            
                    // The flag is set on the send intent that the chooser wraps.
                    waner.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
            }catch (Exception e){
                
                // Return keeps waner assigned after the try and aborts the share on failure.
                return;
            }
            
            // A chooser is shown so the user selects the app every time.
            startActivity( Intent.createChooser(waner, "share image using"));
            
        }
        
        
        
    }

    @Override
    public final void onBackPressed() {
        
        super.onBackPressed();
        
        // Back leaves for TW rather than returning to A656.
        Intent bp = new Intent(A657.this, TW.class);
        startActivity(bp);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        
        
        
    }
   
}
