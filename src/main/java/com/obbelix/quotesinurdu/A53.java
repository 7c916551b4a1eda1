/*
 * Shows one image page with a banner ad and three buttons. Next opens A54, previous opens A52, and
 * share sends the displayed image through a chooser. onCreate fills the two fields that onClick
 * later reads, and each page change finishes this activity. Back goes to PW rather than stepping
 * to an earlier page.
 */
package com.obbelix.quotesinurdu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import app.ui.NoOpCallbackP;

public class A53 extends BaseActivity implements View.OnClickListener {

    public AdView adView;
    /**
     * Assigned in onCreate before the listeners are attached, so any click finds it set.
     */
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a53);
        imageView = (ImageView)findViewById(R.id.iv);
        Button b = (Button)findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackP(28));
        adView = (AdView)findViewById(R.id.adView);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // The request is built from a fresh builder with nothing set on it.
        adView.a(adRequest);

        Button next = (Button)findViewById(R.id.bn);
        Button previous = (Button)findViewById(R.id.bp);
        Button share = (Button)findViewById(R.id.bs);

        // One listener object serves all three buttons. onClick separates them by view id, and any
        // other id does nothing.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    /**
     * Opens PW with a left-slide animation and finishes this page so it is not kept beneath PW.
     */
    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(this, PW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        this.finish();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.bn) {
            Intent i = new Intent(this, A54.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            this.finish();
        } else if (view.getId() == R.id.bp) {
            Intent i = new Intent(this, A52.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        }
            else if (view.getId() == R.id.bs){
                // The app name becomes the file name, so shares from each of these pages write to
                // the same path.
                String name = getResources().getString(R.string.app_name);
                ji0.y();
                Drawable mDrawable = imageView.getDrawable();
                // Throws if the image view holds no drawable, or holds one that is not a
                // BitmapDrawable.
                Bitmap mBitmap = ((BitmapDrawable) mDrawable).getBitmap();

                // For external storage
                File sdCard = getExternalCacheDir();
                File dir = new File(sdCard + "/" + name + ".png");


                try (FileOutputStream outStream = new FileOutputStream(dir)) {
                    // PNG is lossless, so compress ignores the quality value 100.
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                    outStream.flush();
                    outStream.close();
                } catch (Exception ex) {
                    // A write failure ends the click before any share intent is sent.
                    return;
                }

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");

                // getUriForFile needs a FileProvider registered under the package name plus
                // .fileprovider whose paths include the external cache. Otherwise it throws
                // IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", dir);
                // Add image to default app for sharing
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // setFlags replaces any flags already on the intent rather than adding to them.
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // view will jump to screen to that user can select default app for sharing
                this.startActivity(Intent.createChooser(share, "share image using"));
            }
        }
    }
