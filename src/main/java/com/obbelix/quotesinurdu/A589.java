/*
 * Shows one picture page between A588 and A590, with Back leaving the chain for TW. onCreate
 * inflates the layout, requests a banner ad and wires Next, Previous and Share to the activity
 * itself. onClick compares the view's id against the three buttons: the navigation branches start
 * a neighbour and finish this page, and the share branch saves the picture as a PNG in the
 * external cache and opens a chooser with its content URI.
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

import app.ui.NoOpCallbackS;

public class A589 extends BaseActivity implements View.OnClickListener {

    /**
     * Needed only when sharing, and the share cast works only if the view holds a BitmapDrawable.
     */
    public ImageView iv;
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a589);
        iv=(ImageView)findViewById(R.id.iv);
        Button sharebtn=(Button) findViewById(R.id.bs);

        // init ads
        MobileAds.a(this, new NoOpCallbackS(3));

        //Banner Ads
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        adView.a(adRequest);

        Button next = (Button) findViewById(R.id.bn);
        Button previous = (Button) findViewById(R.id.bp);
        Button btn_share = (Button) findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        btn_share.setOnClickListener( this);
    }

    /**
     * Any id other than the three buttons' skips every branch.
     */
    @Override
    public void onClick(View view) {

        if(view.getId()==R.id.bn){
            Intent intent = new Intent(this,A590.class);
            startActivity(intent);
            // overridePendingTransition follows startActivity so that it applies to the transition
            // just started.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        }

        else if(view.getId()==R.id.bp){

            Intent intent = new Intent(this,A588.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }

        else if(view.getId()==R.id.bs){

            ji0.y();
            Bitmap b = ((BitmapDrawable)iv.getDrawable()).getBitmap();
            // Every share writes the same file, named after the app's name; for an app name of
            // Quotes the path ends in /Quotes.png, and the previous file is overwritten.
            File cachePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name)+".png");
            Intent share;
            // The catch always returns, so a failed write ends the click instead of sharing, and share
            // is definitely assigned below.
            try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();

                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");

                // If the authority does not match a FileProvider declared for the app covering
                // this path, getUriForFile throws and the catch returns.
                Uri photo = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", cachePath);
                share.putExtra(Intent.EXTRA_STREAM, photo);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }catch (Exception e){return;}
            startActivity(Intent.createChooser(share, "share image using"));
        }

    }

    /**
     * Because navigation finishes each page, Back leaves for TW instead of the page before.
     */
    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(this, TW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
