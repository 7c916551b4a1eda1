/*
 * Shows one image page with a banner ad, buttons that move it on to A132 or back to A130, and a
 * share button that saves the shown picture as a PNG and offers it to other apps. The three
 * buttons share this activity as their one click listener, and onClick chooses the action from the
 * view id. Each page move, and the back key, starts another screen and finishes this one, so pages
 * never stack up.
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

import ads.AdRequestBuilder;
import ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.NoOpCallbackA;

public class A131 extends BaseActivity implements View.OnClickListener{
    public ImageView imageView;
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a131);
        imageView = (ImageView) findViewById(R.id.iv);
        Button stockpic = (Button) findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(6));
        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        adView.a(adRequest);

        Button btnext = (Button) findViewById(R.id.bn);
        Button btvQuotesMagazines = (Button) findViewById(R.id.bp);
        Button btvGenral = (Button) findViewById(R.id.bs);
        btnext.setOnClickListener(this);
        btvQuotesMagazines.setOnClickListener(this);
        btvGenral.setOnClickListener(this);
    }

    /**
     * A click on a view with any other id matches no branch.
     */
    public void onClick(View view)
    {
        if (view.getId() == R.id.bn)
        {
            // A132 slides in from the right; finishing keeps this page off the back stack.
            startActivity(new Intent(this, A132.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            this.finish();
        }
        else if (view.getId() == R.id.bp)
        {
            // Previous page A130, entering from the left.
            startActivity(new Intent(this, A130.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        }
        else if (view.getId() == R.id.bs)
        {
            // Write the shown image to the cache dir, then offer it to other apps
            ji0.y();
            // Not inside the try, so a missing drawable or a non-bitmap one throws here instead of
            // being caught.
            Bitmap croppedMap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            // The path uses the app_name string, so it is the same on every page, and each share
            // overwrites the previous PNG in the external cache dir.
            File myDir = new File(getExternalCacheDir()+"/"+
                    getResources().
                            getString(R.string.app_name)
                            +".png");

            Intent shareIntent;
            try (FileOutputStream fOut = new FileOutputStream(myDir)) {
                // PNG compression is lossless, so the quality of 100 changes nothing.
                croppedMap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                // The authority, package name plus ".fileprovider", must match the app's declared
                // FileProvider, whose paths must cover this file or getUriForFile throws.
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", myDir));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch(Exception e)
            {
                // If the write or URI lookup throws, the click ends without a chooser.
                return;
            }
            startActivity(Intent.createChooser(shareIntent,"share image using"));
        }
    }

    @Override
    public final void onBackPressed()
    {
        // Runs the default back handling, then opens PW and finishes this page.
        super.onBackPressed();
        startActivity(new Intent(this,PW.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        this.finish();
    }

}
