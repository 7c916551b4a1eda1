/*
 * Shows one image with a bottom banner ad: next opens A922, previous opens A920, back goes to CW,
 * and save converts the image to a PNG in the external cache and shares it through a chooser.
 * onCreate must run before any click, since it sets imageView and registers the listeners that
 * onClick serves. All exits start the target screen and then finish this one.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.ji0;

import base.BaseActivity;

import ads.AdRequestBuilder;
import ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;

public class A921 extends BaseActivity implements View.OnClickListener {
    public ImageView imageView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout first, because the findViewById calls below return null without it.
        setContentView(R.layout.activity_a921);
        imageView = findViewById(R.id.iv);
        Button buttonSave = (Button) findViewById(R.id.bs);

//      Create adView  bottom banner
        MobileAds.a(this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest a = new AdRequest(adRequest);
        adView.a(a);

//        button
        Button bnext = (Button) findViewById(R.id.bn);
        Button bprevious = (Button) findViewById(R.id.bp);
        Button bsave = (Button) findViewById(R.id.bs);

        //      click listener
        bnext.setOnClickListener(this);
        bprevious.setOnClickListener(this);
        bsave.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back always goes to CW, using the left-slide animation pair.
        startActivity(new Intent(this, CW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onClick(View view) {

        // Only one of these ifs can match a click, because each view has a single id.
        if (view.getId() == R.id.bn) {
            startActivity(new Intent(this, A922.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
        if (view.getId() == R.id.bp) {
            startActivity(new Intent(this, A920.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        if (view.getId() == R.id.bs) {
            String appName = getResources().getString(R.string.app_name);
            ji0.y();
            Bitmap b2 = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            // Every save reuses app_name + ".png" in the external cache, e.g. <cache>/Quotes.png
            // for app_name "Quotes", overwriting the last one. A null getExternalCacheDir() makes
            // the path start "null/", so opening fails and the catch returns.
            File folder = new File(getExternalCacheDir() + "/"+appName+".png");
            Intent share;
            try (FileOutputStream fOut = new FileOutputStream(folder)) { //converting a image into fileout put stream
                b2.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();

                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                // getUriForFile throws unless the authority package name + ".fileprovider" names a
                // FileProvider for this app whose paths cover the file; the catch absorbs it.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", folder);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e) {
                // share is set only inside the try, so returning here stops the chooser from being
                // started after a failed save.
                return;
            }
            startActivity(Intent.createChooser(share, "share image using"));
        }
    }
}
