/*
 * One page of a chain of picture screens: next opens A75, previous opens A73, and each move
 * finishes the current page with a slide. Unlike its neighbours in the series, the back key here
 * returns to PW. The share button encodes the shown bitmap to a PNG in the external cache and
 * hands it to the system chooser as a content URI. onCreate sets the layout, the image view, the
 * banner ad and the button listeners in that order.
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

public class A74 extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in onCreate and read by the share branch, which needs a BitmapDrawable inside it.
     */
    public ImageView iv;
    public AdView adView;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {
            Intent intent = new Intent(A74.this, A75.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // The finish call means only the newly opened page remains, so pressing back from it
            // does not return here.
            finish();
        } else if (v.getId() == R.id.bp) {
            Intent intent = new Intent(A74.this, A73.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            if (v.getId() == R.id.bs) {
                ji0.y();
                // A null drawable or any non-bitmap drawable fails at this step, before the try,
                // so the error is not swallowed by the catch.
                Bitmap b = ((BitmapDrawable) iv.getDrawable()).getBitmap();
                // The fixed name, the app name plus .png, means each share replaces the file left
                // by the previous one.
                File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
                Intent i;
                // The stream is closed automatically when the block exits, whether it succeeds or
                // throws.
                try (FileOutputStream outputStream = new FileOutputStream(f)) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("image/png");
                    // The authority must match the provider declared for package name plus
                    // .fileprovider; any mismatch throws and ends in the catch.
                    i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f));
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception e) {
                    // Because this always returns, i counts as assigned below; a catch that falls
                    // through would not compile.
                    return;
                }
                // The send intent is wrapped in a chooser so the receiving app is picked each
                // time.
                startActivity(Intent.createChooser(i, "share image using"));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a74);
        iv = findViewById(R.id.iv);
        Button btn = findViewById(R.id.bs);
        MobileAds.a(A74.this, new NoOpCallbackA(21));
        adView = findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest request = new AdRequest(builder);
        adView.a(request);
        Button btnNext = findViewById(R.id.bn);
        Button btnPrevious = findViewById(R.id.bp);
        Button btnShare = findViewById(R.id.bs);
        // The listeners are attached last, after iv is set, so the share path cannot run while the
        // view is unassigned.
        btnNext.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
        btnShare.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // The default handling runs first, then PW is started with the left-to-right slide.
        super.onBackPressed();
        Intent intent = new Intent(A74.this, PW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
