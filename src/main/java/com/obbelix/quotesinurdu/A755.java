/*
 * Shows one image page with next, previous and share buttons and an ad view. onCreate sets the
 * layout, keeps the image view, builds an ad request for the ad view and binds all three buttons
 * to onClick. onClick routes by view id: next opens A756 and previous opens A754, and each
 * finishes this page so pages replace one another. Share writes the shown image to a PNG in the
 * external cache and offers it through a chooser.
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

import app.ui.NoOpCallbackY;

public class A755 extends BaseActivity implements View.OnClickListener {
    public ImageView imageView;
    public AdView adView;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {
            startActivity(new Intent(A755.this, A756.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing here keeps the back stack from growing as the user pages forward.
            finish();
        } else if (v.getId() == R.id.bp) {
            startActivity(new Intent(A755.this, A754.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {
            ji0.y();
            Drawable mDrawable = imageView.getDrawable();
            // The cast assumes the image view holds a BitmapDrawable, because its bitmap is what
            // gets written.
            Bitmap mBitmap = ((BitmapDrawable) mDrawable).getBitmap();
            // The name uses only the app name, so every share from these pages overwrites the same
            // <app name>.png in the external cache.
            File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent openInChooser = null;

            try (FileOutputStream out = new FileOutputStream(file)) {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
                openInChooser = new Intent(android.content.Intent.ACTION_SEND);
                openInChooser.setType("image/png");
                // getUriForFile needs a provider whose authority is the package name plus
                // .fileprovider and whose paths cover this cache folder. Without one it throws,
                // and the catch ends the click with no chooser.
                openInChooser.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                openInChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // A failed write returns here, so the chooser opens only after a full write.
                return;
            }
            startActivity(Intent.createChooser(openInChooser, "share image using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because they look up views
        // in it.
        setContentView(R.layout.activity_a755);
        imageView = findViewById(R.id.iv);
        Button save = findViewById(R.id.bs);
        Button next = findViewById(R.id.bn);
        Button prev = findViewById(R.id.bp);


        MobileAds.a(this, new NoOpCallbackY(8));
        adView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequestBuilder adRequest =
                new AdRequestBuilder();
        AdRequest adRequest1 = new AdRequest(adRequest);

        // Load the ad.
        adView.a(adRequest1);

        next.setOnClickListener(A755.this);
        prev.setOnClickListener(A755.this);
        save.setOnClickListener(A755.this);
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back leaves the chain for TW with the same slide pair as the previous button, and
        // finish() keeps this page off the stack.
        startActivity(new Intent(A755.this, TW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
