/*
 * Presents one image page, reached from A60 and leading to A62, with a banner ad and next,
 * previous and share buttons. onCreate sets up the layout, the ImageView field and the banner,
 * then points all three buttons at onClick. A navigation click starts the neighbouring activity
 * and finishes this one. The share click writes the displayed bitmap to a PNG in the external
 * cache and sends it out through a FileProvider URI and a chooser, and back opens PW.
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

public class A61 extends BaseActivity implements View.OnClickListener
{

    /**
     * Set once in onCreate; onClick reads it to get the bitmap it shares.
     */
    public ImageView quoteImageView;

    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_a61);
        quoteImageView = (ImageView) findViewById(R.id.iv);
        Button share = (Button) findViewById(R.id.bs);

        MobileAds.a(this,(initializationStatus)->{

        });

        adView = findViewById(R.id.adView);

        // Build an ad request and load it into the banner.
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.a(adRequest);


        Button next = (Button) findViewById(R.id.bn);
        Button previous = (Button) findViewById(R.id.bp);
        Button share1 = (Button) findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share1.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.bn)
        {
            startActivity(new Intent(this, A62.class));
            // Calling finish() after starting the next page drops this one, so walking forward
            // through the pages does not accumulate activities.
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            finish();
            return;
        }
        if (view.getId() == R.id.bp)
        {
            startActivity(new Intent(this, A60.class));
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            finish();
            return;
        }
        if (view.getId() == R.id.bs) {
            ji0.y();
            Bitmap bitmapImage = ((BitmapDrawable) quoteImageView.getDrawable()).getBitmap();

            // Every share uses this same fixed path in the external cache, so a new share replaces
            // the file left by the previous one.
            File file = new File(getExternalCacheDir() + "/"+ getResources().getString(R.string.app_name)+".png");
            Intent share;
            try (FileOutputStream fOutputStream = new FileOutputStream(file)) {

                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);

                // The file is flushed and closed before the share intent is built, so its content
                // is complete when the receiving app opens it.
                fOutputStream.flush();
                fOutputStream.close();
                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                // Any failure while writing the PNG or building its URI ends the click with no
                // chooser shown.
                return;

            }
            startActivity(Intent.createChooser(share, "share image using"));
        }
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The superclass back handling runs first, then PW opens with the same leftward slide that
        // the previous button uses.
        startActivity(new Intent(this, PW.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }
}
