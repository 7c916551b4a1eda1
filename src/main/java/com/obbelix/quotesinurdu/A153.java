/*
 * Shows one quote image above an ad view and routes its next, back and share buttons through a
 * single click listener. onCreate binds the image view, builds an ad request for the ad view and
 * registers this activity on all three buttons, and onClick then branches on the clicked view id.
 * Navigation starts a neighbouring page and finishes this one. Share writes the current bitmap as
 * a PNG into the external cache and hands its content URI to a chooser.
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

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.ji0;

import base.BaseActivity;

import ads.AdRequestBuilder;
import ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;

/**
 * One page in a chain of quote pages: Next opens A154, Back opens A140, and the back key returns
 * to PW. Each move finishes this page, so only one page sits on the stack.
 */
public class A153 extends BaseActivity implements View.OnClickListener {
    public AdView adView;
    /**
     * Read by the share branch of onClick, so it has to be bound in onCreate before any click can
     * arrive.
     */
    public ImageView quoteImage;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a153);

        quoteImage=findViewById(R.id.iv);
        Button shareBtn =findViewById(R.id.bs);

        MobileAds.a(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });
        adView =findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest(new AdRequestBuilder());
        adView.a(adRequest);

        Button nextBtn =findViewById(R.id.bn);
        Button backBtn=findViewById(R.id.bp);
        Button shareBtn1 =findViewById(R.id.bs);

        // All three buttons use this activity as their listener, so onClick can tell them apart
        // only by view id.
        nextBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        shareBtn1.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.bn){
            startActivity(new Intent(this,A154.class));
            // Runs right after startActivity so the next page slides in from the right; the back
            // branch uses the mirrored pair so the direction matches.
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            finish();

        }else if(v.getId()==R.id.bp){
            startActivity(new Intent(this,A140.class));
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            finish();

        }
        else if(v.getId()==R.id.bs){
            // Save the shown image into the cache folder and share it
            ji0.y();
            // The image view must hold a BitmapDrawable; this cast runs before the try, so a
            // failure here falls outside its catch.
            Bitmap bitmap =((BitmapDrawable)quoteImage.getDrawable()).getBitmap();
            // With an app name string N the path is <external cache>/N.png, the same on every
            // click, so each share overwrites the previous file.
            File ShareFile=new File(getExternalCacheDir()+"/"+getResources().getString(R.string.app_name)+".png");
            Intent shareIntent;
            try (FileOutputStream iFileOutStream=new FileOutputStream(ShareFile)) {

                bitmap.compress(Bitmap.CompressFormat.PNG,100,iFileOutStream);
                iFileOutStream.flush();
                iFileOutStream.close();

                shareIntent=new Intent("android.intent.action.SEND");
                shareIntent.setType("image/*");
                // getUriForFile needs a provider declared with this authority whose paths cover
                // the external cache; if there is none it throws, and the catch ends the click.
                shareIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", ShareFile));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e){return;
            }
            // The catch returns, so shareIntent is always assigned here; a failed write ends the click
            // instead of sharing.
            startActivity(Intent.createChooser(shareIntent,"share image using"));

        }

    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first and PW is started afterwards, so the back key leads
        // to PW rather than to the previous page in the chain.
        super.onBackPressed();
        startActivity(new Intent(this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
