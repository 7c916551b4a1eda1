/*
 * Shows one image page with a banner ad and three buttons wired to a single click handler: next
 * opens A659, previous opens A657, and share exports the displayed bitmap. Each page move starts
 * the neighbouring activity with a slide animation and finishes this one, so the pages replace one
 * another. Sharing writes the picture as a PNG into the external cache, converts the file to a
 * FileProvider content URI and hands it to a chooser. The back key switches to TW.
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

public class A658 extends BaseActivity implements View.OnClickListener{

    /**
     * Banner view; onCreate passes it the request it builds.
     */
    public AdView gdtlwx;
    /**
     * Page image; the share button exports its bitmap.
     */
    public ImageView iten;


    @Override
    public final void onCreate(Bundle aangnr) {
	super.onCreate(aangnr);
	// The layout must be set before the findViewById lookups below.
	setContentView(R.layout.activity_a658);
        
	iten = findViewById(R.id.iv);
        
	Button bts = findViewById(R.id.bs);
        
	MobileAds.a(this,new NoOpCallbackU(20));
        
	gdtlwx = findViewById(R.id.adView);
	// The request is made from an empty builder.
	AdRequestBuilder ar_adb = new AdRequestBuilder();
	AdRequest ar_ad = new AdRequest(ar_adb);
	gdtlwx.a(ar_ad);
        
        
        Button btxvn = findViewById(R.id.bn);
	Button btxv = findViewById(R.id.bp);
	Button btc = findViewById(R.id.bs);
        
        
	// The three buttons use one listener; onClick dispatches on the clicked view's id.
	btxvn.setOnClickListener(this);
	btxv.setOnClickListener(this);
	btc.setOnClickListener(this);
        
        
    }
    
    

    @Override
    public void onClick(View view)
    {
        Intent n;
        
        if (view.getId() == R.id.bn){
            
            n = new Intent(A658.this, A659.class);
            
            startActivity(n);
            // Must follow startActivity to apply to this switch; going forward, A659 slides in
            // from the right.
            overridePendingTransition(R.anim.slide_in_right ,R.anim.slide_out_left);
            finish();
            
            
        } else if (view.getId() == R.id.bp) {
            
            n = new Intent(A658.this, A657.class);
            startActivity(n);
            
            // The mirrored pair shows the step back to A657.
            overridePendingTransition(R.anim.slide_in_left ,R.anim.slide_out_right);
            finish();
            
        } else if (view.getId() == R.id.bs) {
            
            ji0.y();
            
            // The cast assumes the drawable in iv is a BitmapDrawable.
            Bitmap bitbri =((BitmapDrawable) iten.getDrawable()).getBitmap();
            
            // Write the shown image into the cache dir, then offer it to other apps
            File path = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            
            Intent waner;
            try (FileOutputStream out = new FileOutputStream(path)) {
                
                // For lossless PNG the quality value of 100 is ignored.
                bitbri.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                
                waner = new Intent(Intent.ACTION_SEND);
            
                    waner.setType("image/png");
            
                    // getUriForFile requires this authority on a FileProvider in the manifest and
                    // the file inside its paths; otherwise it throws and the catch ends the click.
                    waner.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", path));
            
                    // Set on the inner send intent that the chooser carries.
                    waner.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
            }catch (Exception e){
                
                // On failure the click ends instead of sharing; this also leaves waner
                // definitely assigned.
                return;
            }
            
            // The chooser makes the user choose a receiving app on each share.
            startActivity( Intent.createChooser(waner, "share image using"));
            
        }
        
        
        
    }

    @Override
    public final void onBackPressed() {
        
        super.onBackPressed();
        
        // Back goes to TW rather than to A657, with the backward slide.
        Intent bp = new Intent(A658.this, TW.class);
        startActivity(bp);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        
        
        
    }
   
}
