/*
 * Shows one image page between A378 and A380, switching pages through next and previous buttons
 * and sharing the image through a third. Every button click lands in onClick, which picks the
 * action by view id. Moving to another page starts it with a slide animation and closes this one.
 * Sharing writes the image to the external cache and wraps it in a content URI for a chooser.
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

public class A379 extends BaseActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.bn) {
            startActivity(new Intent(A379.this, A380.class));

            // The pending transition has to be set right after starting the activity so the new
            // page slides in from the right.
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left );
            finish();
        }

        else if(view.getId() == R.id.bp){
            startActivity(new Intent(A379.this, A378.class));


            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right );
            finish();
        }

        else if (view.getId() == R.id.bs){
            // Save the shown image to the cache and share it
            ji0.y();
            // The image view must already hold a BitmapDrawable, since the bitmap is read straight
            // from it.
            Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            // All pages build this same path, so only the most recent shared image is kept there.
            File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent = null;
            try (FileOutputStream fo = new FileOutputStream(f)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
                fo.flush();
                fo.close();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // getUriForFile throws when the package name plus .fileprovider does not match a
                // declared provider, and the catch then returns without sharing.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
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
        // Loads this page's own layout, which must happen before any view lookup.
        setContentView(R.layout.activity_a379);



        imageView = findViewById(R.id.iv);
        Button shareButton = findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackK(10));
        adView = (AdView) findViewById(R.id. adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest adRequest1 = new AdRequest(adRequest);
        adView.a(adRequest1);

        Button next = findViewById(R.id.bn);
        Button privvious = findViewById(R.id.bp);
        Button share = findViewById(R.id.bs);


        next.setOnClickListener(this);
        privvious.setOnClickListener(this);
        // All three buttons share this activity as listener, and onClick tells them apart by id.
        share.setOnClickListener(this);

    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Whatever the base class does on back, this page then opens PW and finishes.
        startActivity(new Intent(A379.this, PW.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right );
        finish();
    }
}
