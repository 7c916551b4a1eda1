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

import app.ui.NoOpCallbackN;

import base.BaseActivity;

import ads.AdRequestBuilder;
import ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;

/**
 * One quote screen in a chain: next opens A474, previous A472, back PW. Each move finishes this
 * screen, so paging does not stack screens.
 */
public class A473 extends BaseActivity implements
        View.OnClickListener


{

    public ImageView imageView;

    /*
     * Banner Ads
     *
     */
    public AdView adView;

    /**
     * One listener serves the buttons, told apart by view id; other ids do nothing.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.bn) {
            /* Moving to Next Quote Screen */
            startActivity(new Intent(this, A474.class));
            // Takes effect only right after startActivity; forward slides in from the right.
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);

            /* Closing Quote Screen */
            finish();
        } else if (view.getId() == R.id.bp) {


			/* Moving back to previous Screen */
            startActivity(new Intent(this, A472.class));
            overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_right);

            /* Closing Quote Screen */
            finish();
        } else if (view.getId() == R.id.bs) {
            ji0.y();

            // Needs a BitmapDrawable in the image view, or the cast throws.
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();

            // Every quote screen writes this same file name, so each share overwrites the last
            // one.
            File fileCacheItem = new File(getExternalCacheDir()
                    + "/"
                    + getResources().getString(
                    R.string.app_name)
                    + ".png");

            // create a new file, specifying the path, and the filename
            // which we want to save the file as.
            Intent share;
            try (FileOutputStream out = new FileOutputStream(fileCacheItem)) {
                // PNG is lossless, so quality 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                // Flushed and closed before sharing so the receiver reads a whole image.
                out.flush();
                out.close();

				/*
				 * code to share picture to apps
				 */
                share = new Intent(Intent.ACTION_SEND);

                share.setType("image/png");

                share.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", fileCacheItem));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                // Always returning keeps share definitely assigned for the chooser below.
                return;
            }

            startActivity(Intent.createChooser(share,
                    "share image using"));

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        /* Quote Screen */
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_a473);

        /* ***********For Image Save and Share*********/
        imageView = (ImageView) findViewById(R.id.iv);

        Button sShare = (Button) findViewById(R.id.bs);

        /* ***********Banner Ads********** */
        // Initialize the Mobile Ads SDK.
        MobileAds.a(this,
                new NoOpCallbackN(25));
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequestBuilder buildr = new AdRequestBuilder();
        AdRequest request = new AdRequest(buildr);
        adView.a(request);

        /* Setting click listeners for Buttons */

        final View b1 = (Button) findViewById(R.id.bn);
        View b2 = (Button) findViewById(R.id.bp);
        final View btn = (Button) findViewById(R.id.bs);

        // bn, bp and bs get this listener on this screen.
        b1.setOnClickListener(this);
        b2.setOnClickListener(this);
        btn.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // This already finishes the screen; PW opens next, not earlier quote screens, which were
        // finished.
        super.onBackPressed();
        /* Moving back to previous Screen */
        startActivity(new Intent(this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        /* Closing Quote Screen */
        finish();

    }


}
