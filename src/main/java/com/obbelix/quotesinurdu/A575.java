/*
 * Shows one image in a chain of screens, with buttons that move to A576, back to A574, or share
 * the image as a PNG. onCreate inflates the layout, holds on to the ImageView used by the share
 * branch, loads the banner ad and routes each button to onClick. Moving forward or back starts the
 * neighbour, sets a slide direction and finishes this activity. The back key leads to TW.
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

import app.ui.NoOpCallbackR;

public class A575 extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate and read only by sharing. The share branch casts the drawable to
     * BitmapDrawable, so only a bitmap image works.
     */
    public ImageView imageView;
    @Override
    public void onClick(View view) {
        // Animation ids per branch. Forward enters from the right and leaves left, and backward
        // enters from the left and leaves right.
        int enter,exit;
        if (view.getId() == R.id.bn)
        {
            Intent intent= new Intent(A575.this, A576.class);
            startActivity(intent);
            enter=R.anim.slide_in_right;
            exit=R.anim.slide_out_left;

            // This must come right after startActivity to apply to that transition.
            overridePendingTransition(enter,exit);
            finish();
        }




        else if (view.getId() == R.id.bp)
        {

            Intent intent= new Intent(A575.this, A574.class);
            startActivity(intent);
            enter=R.anim.slide_in_left;
            exit=R.anim.slide_out_right;
            overridePendingTransition(enter,exit);
            finish();
        }


        else if (view.getId() == R.id.bs)
        {

            ji0.y();
            Bitmap bitmap=((BitmapDrawable)imageView.getDrawable()).getBitmap();

            // The external cache file has a fixed name, so each share overwrites the last one's
            // image.
            File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name)+ ".png");
            Intent intent;

            try (FileOutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();

                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                // The authority, package name plus .fileprovider, must match a declared
                // FileProvider covering the external cache, or getUriForFile throws.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e)
            {
                // Always returning here is what leaves intent definitely assigned for the chooser
                // call below.
                return;
            }
            startActivity(Intent.createChooser(intent, "share image using"));


        }
    }


    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adView, bn, bp and bs lookups below are used without null checks, so this layout has
        // to define them.
        setContentView(R.layout.activity_a575);

        imageView=findViewById(R.id.iv);
        Button share1=findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackR(18));
        adView = (AdView)this.findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.a(adRequest);

        Button b1=findViewById(R.id.bn);
        Button b2=findViewById(R.id.bp);
        Button b3=findViewById(R.id.bs);

        // A single listener handles all three buttons, and onClick branches on view id.
        b1.setOnClickListener(this);
        b2.setOnClickListener(this);
        b3.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Default back handling runs, then TW is opened anyway with a backward slide.
        super.onBackPressed();
        Intent intent = new Intent(A575.this, TW.class);
        startActivity(intent);
        int enter = R.anim.slide_in_left;
        int exit = R.anim.slide_out_right;
        overridePendingTransition(enter, exit);
        finish();
    }
}
