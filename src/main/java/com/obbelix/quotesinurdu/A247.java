/*
 * Displays one image page whose bn button opens A248, bp opens A246, and bs shares the displayed
 * picture. Moves start the target activity, apply a slide animation and finish this one so pages
 * do not stack up. The share path compresses the ImageView's bitmap to a PNG in the external
 * cache, wraps it in a FileProvider content URI and hands it to a chooser. onCreate sets imageView
 * and the listeners, so it must precede any click; back press leads to PW.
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

import ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.NoOpCallbackF;

public class A247 extends BaseActivity implements View.OnClickListener {

    /**
     * Set from R.id.iv in onCreate and read when the share button is clicked.
     */
    public ImageView imageView;
    public AdView adView;

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; ids other than bn, bp and bs fall through without effect.
        if (v.getId() == R.id.bn) {
            Intent i = new Intent(A247.this, A248.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        } else if (v.getId() == R.id.bp) {
            Intent i = new Intent(A247.this, A246.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();

        } else if (v.getId() == R.id.bs) {
            ji0.y();
            Bitmap icon;
            icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
            File file = new File(this.getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent1;
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                // PNG is lossless, so quality 100 leaves the output unchanged; the stream is
                // written before any intent names the file.
                icon.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                shareIntent1 = new Intent(Intent.ACTION_SEND);
                shareIntent1.setType("image/png");
                shareIntent1.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                // The flag goes on the inner send intent that the chooser wraps.
                shareIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // Returning also leaves shareIntent1 definitely assigned before the chooser call.
                // Any write failure ends the click instead of sharing.
                return;
            }
            startActivity(Intent.createChooser(shareIntent1, "share image using"));

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a247);
        imageView = (ImageView) findViewById(R.id.iv);
        Button button2 = (Button) findViewById(R.id.bs);
        MobileAds.a(A247.this, new NoOpCallbackF(14));
        adView = (AdView) findViewById(R.id.adView);
        ads.AdRequestBuilder builder = new ads.AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        adView.a(adRequest);
        // All three buttons are looked up here and share this activity as listener.
        Button button = (Button) findViewById(R.id.bn);
        Button button1 = (Button) findViewById(R.id.bp);
        Button button3 = (Button) findViewById(R.id.bs);
        button.setOnClickListener(this);
        button1.setOnClickListener(this);
        button3.setOnClickListener(this);


    }

    @Override
    public final void onBackPressed() {
        // After the superclass handling, PW is started with the backward slide rather than going
        // to A246.
        super.onBackPressed();
        Intent i = new Intent(this, PW.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();

    }
}
