/*
 * Shows one image page with a banner ad and three buttons handled by a single onClick: next opens
 * A655, previous opens A653, and share exports the displayed bitmap. Each page move starts the
 * adjacent page with a slide animation and then finishes this one, so pages replace one another.
 * Sharing writes the image to the external cache as a PNG, converts the file to a FileProvider
 * content URI and passes it to a chooser. The back key switches to TW.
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

public class A654 extends BaseActivity implements View.OnClickListener{

    /**
     * Banner view that gets the request built in onCreate.
     */
    public AdView gdtlwx;
    /**
     * Page image; its bitmap is what the share button saves.
     */
    public ImageView iten;


    @Override
    public final void onCreate(Bundle aangnr) {
	super.onCreate(aangnr);
	// The layout must be in place before the views below can be found.
	setContentView(R.layout.activity_a654);
        
	iten = findViewById(R.id.iv);
        
	Button bts = findViewById(R.id.bs);
        
	MobileAds.a(this,new NoOpCallbackU(16));
        
	gdtlwx = findViewById(R.id.adView);
	// The ad request is built from a builder left at its defaults.
	AdRequestBuilder ar_adb = new AdRequestBuilder();
	AdRequest ar_ad = new AdRequest(ar_adb);
	gdtlwx.a(ar_ad);
        
        
        Button btxvn = findViewById(R.id.bn);
	Button btxv = findViewById(R.id.bp);
	Button btc = findViewById(R.id.bs);
        
        
	// All three buttons report to this activity; onClick dispatches on view id.
	btxvn.setOnClickListener(this);
	btxv.setOnClickListener(this);
	btc.setOnClickListener(this);
        
        
    }
    
    

    @Override
    public void onClick(View view)
    {
        Intent n;
        
        if (view.getId() == R.id.bn){
            
            n = new Intent(A654.this, A655.class);
            
            startActivity(n);
            // Must run right after startActivity to apply; moving forward slides the new page in
            // from the right.
            overridePendingTransition(R.anim.slide_in_right ,R.anim.slide_out_left);
            finish();
            
            
        } else if (view.getId() == R.id.bp) {
            
            n = new Intent(A654.this, A653.class);
            startActivity(n);
            
            // Reversed pair for a backward step, so A653 enters from the left.
            overridePendingTransition(R.anim.slide_in_left ,R.anim.slide_out_right);
            finish();
            
        } else if (view.getId() == R.id.bs) {
            
            ji0.y();
            
            // The cast holds only if iv shows a BitmapDrawable.
            Bitmap bitbri =((BitmapDrawable) iten.getDrawable()).getBitmap();
            
            // Write the shown image into the cache dir, then offer it to other apps
            File path = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            
            Intent waner;
            try (FileOutputStream out = new FileOutputStream(path)) {
                
                // The quality value is ignored for lossless PNG.
                bitbri.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                
                waner = new Intent(Intent.ACTION_SEND);
            
                    waner.setType("image/png");
            
                    // The authority has to match a FileProvider in the manifest and the file must
                    // lie within its paths; if not, getUriForFile throws and the catch ends the
                    // click.
                    waner.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", path));
            
                    // Set on the send intent that the chooser carries.
                    waner.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                
            }catch (Exception e){
                
                // A failed write ends the click; nothing is shared.
                return;
            }
            
            // The chooser makes the user pick a target app on each share.
            startActivity( Intent.createChooser(waner, "share image using"));
            
        }
        
        
        
    }

    @Override
    public final void onBackPressed() {
        
        super.onBackPressed();
        
        // Back leaves the sequence for TW instead of going to A653.
        Intent bp = new Intent(A654.this, TW.class);
        startActivity(bp);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        
        
        
    }
   
}
