/*
 * Displays one quote image under a banner ad and links it to its neighbours. bn starts A817, bp
 * starts A810 and system back starts TW, and each one finishes this activity and slides in the
 * matching direction. bs compresses the displayed bitmap to a PNG in the external cache and opens
 * a share chooser with a content URI for it. onCreate has to run before onClick, because it
 * assigns imageView and registers the click listener.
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

public class A816 extends BaseActivity implements View.OnClickListener{

    /**
     * Assigned in onCreate; the share branch reads its drawable.
     */
    public ImageView imageView;  //variables
    public AdView adView;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {

            Intent intent = new Intent(A816.this, A817.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else if (v.getId() == R.id.bp) {

            Intent intent = new Intent(A816.this, A810.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {

            ji0.y();
            // This cast requires a BitmapDrawable in the view, and it runs before the try.
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            File imagePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");

            Intent emailIntent;
            try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                // PNG is lossless, so the quality argument 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("image/png");
                // The authority must match a FileProvider registered under packageName plus
                // ".fileprovider". getUriForFile throws IllegalArgumentException for a file
                // outside that provider's paths, and the catch below then ends the click.
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath));
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e) {
                // Any failure to write the file or build the URI ends the click with no message
                // and no chooser.
                return;
            }
            startActivity(Intent.createChooser(emailIntent, "share image using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a816);
        imageView = (ImageView) findViewById(R.id.iv);
        Button shareButton = (Button) findViewById(R.id.bs);

        // NoOpCallbackA(17) is passed as the listener, and the ad request below does not wait for
        // it.
        MobileAds.a(this, new NoOpCallbackA(17));

        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);
        adView.a(adRequest);

        View next = (Button) findViewById(R.id.bn);
        View prev = (Button) findViewById(R.id.bp);
        View previous =  (Button) findViewById(R.id.bs);

        next.setOnClickListener(this);
        prev.setOnClickListener(this);
        previous.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // The superclass call finishes this screen, and TW is started after it.
        super.onBackPressed();

        Intent intent = new Intent(A816.this, TW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
