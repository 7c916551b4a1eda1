/*
 * Shows one image page with a banner ad and three buttons, each handled in one onClick by view id.
 * onCreate loads the layout, keeps the ad and image views in fields, starts an ad load and
 * registers this activity as the listener. Next and Previous start a neighbouring page and finish
 * this one. Share saves the current bitmap as a PNG in the external cache and sends a content URI
 * for it through the system chooser.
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
 * A page in a chain: bn opens A41, bp opens A39, back opens PW. Each move finishes this page, so
 * only one page stays on the back stack.
 */
public class A40 extends BaseActivity implements View.OnClickListener {

    public AdView adView;

    public ImageView imageView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a40);

        // The share branch later reads this field, so a share only works once onCreate has filled
        // it.
        imageView=(ImageView)findViewById(R.id.iv);
        Button bs=(Button)findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackA(22));
        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);
        adView.a(adRequest);

        Button bn=(Button)findViewById(R.id.bn);
        Button bp=(Button)findViewById(R.id.bp);
        Button bs1=(Button)findViewById(R.id.bs);

        // All three buttons use this activity as listener, so their presses reach onClick and are
        // told apart there by id.
        bn.setOnClickListener(this);
        bp.setOnClickListener(this);
        bs1.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Checked in order bn, bp, bs; any other id leaves the click without effect.
        if(v.getId()==R.id.bn)
        {
            Intent i=new Intent(A40.this,A41.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
        else if(v.getId()==R.id.bp)
        {
            Intent i=new Intent(A40.this,A39.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }

        else if(v.getId()==R.id.bs)
        {
            // Write the shown image to the cache directory and offer it to other apps
            ji0.y();
            // The cast runs before the try, so a drawable that is not a BitmapDrawable throws here
            // and is not handled by the catch.
            Bitmap bitmap=((BitmapDrawable)imageView.getDrawable()).getBitmap();
            File catchFile = new File(getExternalCacheDir()+"/"+getResources().getString(R.string.app_name)+".png");
            Intent sharedIntent;
            try (FileOutputStream fileOutputStream = new FileOutputStream(catchFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG,100,fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                sharedIntent=new Intent(Intent.ACTION_SEND);
                // Unlike the wildcard type, this names PNG exactly, which matches the format
                // compress writes above.
                sharedIntent.setType("image/png");
                sharedIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", catchFile));
                // setFlags replaces any flags already on the intent rather than adding to them.
                sharedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // Returning keeps sharedIntent definitely assigned at startActivity. Any write
                // failure ends the click without sharing.
                return;
            }
            // Reached only when the file was written and its URI built, since any exception in the
            // try returns first.
            startActivity(Intent.createChooser(sharedIntent,"share image using"));

        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent i=new Intent(A40.this,PW.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
