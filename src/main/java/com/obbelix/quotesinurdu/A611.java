/*
 * Renders one image page whose previous page is A610 and next is A612, plus a banner ad and a
 * share button. onCreate loads the layout, saves the ImageView in a field, requests the banner and
 * hooks the three buttons to onClick. Next or previous starts the neighbour with a matching slide
 * and finishes this page. Share compresses the on-screen bitmap into a PNG under the external
 * cache and passes it to other apps through a FileProvider URI inside a chooser, and back opens
 * TW.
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

public class A611 extends BaseActivity implements View.OnClickListener
{
    /**
     * Written in onCreate and read by the share branch to get the bitmap to export.
     */
    public ImageView quoteImageView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_a611);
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
        // The activity itself is the listener for every button, so all click routing happens in
        // onClick by id.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share1.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.bn)
        {
            startActivity(new Intent(this, A612.class));
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
            finish();
            return;
        }
        if (view.getId() == R.id.bp)
        {
            startActivity(new Intent(this, A610.class));
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
            finish();
            return;
        }
        if (view.getId() == R.id.bs) {
            ji0.y();
            Bitmap bitmapImage = ((BitmapDrawable) quoteImageView.getDrawable()).getBitmap();

            // The path holds no page number, so all pages share a single file; for cache dir C and
            // app name N it is C/N.png and is overwritten on each share.
            File file = new File(getExternalCacheDir() + "/"+ getResources().getString(R.string.app_name)+".png");
            Intent share;
            try (FileOutputStream fOutputStream = new FileOutputStream(file)) {

                // Writes the full bitmap in lossless PNG form; the quality value 100 is not used
                // by this format.
                bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fOutputStream);

                fOutputStream.flush();
                fOutputStream.close();
                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                // The authority string, package name plus ".fileprovider", has to match a provider
                // in the manifest, or getUriForFile throws and the catch below returns.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                // A write failure ends the click here rather than
                // sharing an empty file.
                return;

            }
            startActivity(Intent.createChooser(share, "share image using"));
        }
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The superclass back handling runs before TW starts, and this page then finishes.
        startActivity(new Intent(this, TW.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }
}
