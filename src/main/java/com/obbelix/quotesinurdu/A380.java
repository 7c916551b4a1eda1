/*
 * Handles one image page between A379 and A381. A single click handler reads the button id: next
 * and previous start the neighbouring page with a slide and finish this one. Share compresses the
 * shown bitmap to a PNG in the external cache, exposes it through a FileProvider URI and opens a
 * chooser. Back opens PW.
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

import app.ui.NoOpCallbackK;

public class A380 extends BaseActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.bn) {
            startActivity(new Intent(A380.this, A381.class));

            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left );
            // Finishing keeps just one page on the stack however far the user pages.
            finish();
        }

        else if(view.getId() == R.id.bp){
            startActivity(new Intent(A380.this, A379.class));


            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right );
            finish();
        }

        else if (view.getId() == R.id.bs){
            // Save the shown image to the cache and share it
            ji0.y();
            // A BitmapDrawable must be in the image view for this cast, and this step is not
            // inside the try.
            Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            // The file name depends only on the app name, so a new share overwrites the previous
            // file.
            File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent = null;
            try (FileOutputStream fo = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
                fo.flush();
                // Closing first guarantees the PNG is complete on disk before another app can open
                // it.
                fo.close();
                shareIntent = new Intent(Intent.ACTION_SEND);
                // The exact PNG type matches the file written above.
                shareIntent.setType("image/png");
                // A mismatch between this authority and the declared provider makes getUriForFile
                // throw, and the share then stops in the catch.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // Failures return here, so createChooser is never called with a null intent.
                return;
            }
            startActivity(Intent.createChooser(shareIntent, "share image using"));
        }

    }

    public ImageView imageView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first is required, or the following findViewById calls return null.
        setContentView(R.layout.activity_a380);



        imageView = findViewById(R.id.iv);
        Button shareButton = findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackK(12));
        adView = (AdView) findViewById(R.id. adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest adRequest1 = new AdRequest(adRequest);
        adView.a(adRequest1);

        Button next = findViewById(R.id.bn);
        Button privvious = findViewById(R.id.bp);
        Button share = findViewById(R.id.bs);


        next.setOnClickListener(this);
        privvious.setOnClickListener(this);
        share.setOnClickListener(this);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, PW opens instead of a previous page.
        startActivity(new Intent(A380.this, PW.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right );
        finish();
    }
}
