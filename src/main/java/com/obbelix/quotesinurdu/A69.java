/*
 * Presents one image page with a banner ad and three buttons for going forward, going back and
 * sharing the picture. onCreate inflates the layout, requests the ad and points every button at
 * this activity, so onClick dispatches by the clicked view's id. Sharing turns the ImageView's
 * bitmap into a PNG in the external cache, hands out a FileProvider URI for it and opens a
 * chooser; if anything throws, the click simply ends.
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

/**
 * One page of a chain: next opens A70, back opens A68, and the system back key opens PW. Each move
 * finishes this page, so pages never pile up on the back stack.
 */
public class A69 extends BaseActivity implements View.OnClickListener
{
    /**
     * Set in onCreate and used by the share branch to fetch the bitmap.
     */
    public ImageView imageView;
    public AdView adView;
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below exist only after this inflation, so it must precede every lookup.
        this.setContentView(R.layout.activity_a69);
        imageView = findViewById(R.id.iv);
        final Button shareButton = findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackA(14));
        adView=findViewById(R.id.adView);
        final AdRequestBuilder builder = new AdRequestBuilder();
        final AdRequest request = new AdRequest(builder);
        adView.a(request);
        final View nextButton = (View)this.findViewById(R.id.bn);
        final View backButton = this.findViewById(R.id.bp);
        final View shareButton2 = this.findViewById(R.id.bs);
        // All three buttons report to this activity, which is why onClick compares ids.
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareButton2.setOnClickListener(this);
    }
    
    public void onClick(final View view) {
        if (view.getId() == R.id.bn) {
            this.startActivity(new Intent(this, A70.class));
            // Runs immediately after startActivity so this slide is used; finish keeps the back
            // stack from growing as the user pages through.
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            this.finish();
        }
        else if (view.getId() == R.id.bp) {
            this.startActivity(new Intent(this, A68.class));
            // Backward moves use the opposite slide so the motion matches the direction.
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        }
        else if (view.getId() == R.id.bs) {
            ji0.y();
            // Outside the try, so a drawable of another type, or null, throws instead of being
            // caught.
            final BitmapDrawable bitmapDrawable = (BitmapDrawable)this.imageView.getDrawable();
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            // A fixed name means each share overwrites the previous file; when
            // getExternalCacheDir() returns null the path begins with "null" and the stream fails
            // into the catch.
            final File file = new File(this.getExternalCacheDir() + "/" + this.getResources().getString(R.string.app_name) + ".png");
            Intent intent;
            try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // The quality argument does not affect PNG output, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                intent = new Intent("android.intent.action.SEND");
                intent.setType("image/png");
                // The authority must equal the provider's, and the file must sit under its
                // configured paths, or IllegalArgumentException is thrown and the catch returns.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                // setFlags replaces the intent's flags rather than adding this one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception cause) {
                // This always returns, which is what lets intent be used below; a failed write
                // opens no chooser.
                return;
            }
            // Wrapping in a chooser lets the user pick the receiving app each time.
            this.startActivity(Intent.createChooser(intent, "share image using"));
        }
    }
    
    public final void onBackPressed() {
        // Once the base handling has run, PW is started with the backward slide and this page is
        // finished.
        super.onBackPressed();
        this.startActivity(new Intent(this, PW.class));
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        this.finish();
    }
}
