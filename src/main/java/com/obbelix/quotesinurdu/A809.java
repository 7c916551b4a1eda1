/*
 * Runs one page of a screen chain that shows an image above an ad. onCreate inflates the layout,
 * stores the image view, loads an ad request and routes the bn, bp and bs clicks to onClick. Next
 * opens A810 and previous opens A808, each finishing this page. Share writes the shown bitmap to a
 * PNG in the external cache and offers a content URI for it in a chooser. Back goes to TW.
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
import com.google.android.gms.internal.ads.ji0;

import base.BaseActivity;

import ads.AdRequestBuilder;
import ads.AdRequest;

import java.io.File;
import java.io.FileOutputStream;

public class A809 extends BaseActivity implements View.OnClickListener {

    public ImageView imageView;
    public AdView adView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a809);
        // Set here so onClick can read the bitmap to share.
        imageView = (ImageView) findViewById(R.id.iv);
        Button shareButton = (Button) findViewById(R.id.bs);
        com.google.android.gms.ads.MobileAds.a(this, initializationStatus -> {});
        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder build = new AdRequestBuilder();

        AdRequest adrequest = new AdRequest(build);
        adView.a(adrequest);
        // Each cast fails if the view under that id is not a Button.
        View btnNext = (Button) findViewById(R.id.bn);
        View btnPrevious = (Button) findViewById(R.id.bp);
        View btnShare = (Button) findViewById(R.id.bs);
        btnNext.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
        btnShare.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first; TW is then started and this page finished.
        Intent i1 = new Intent(A809.this, TW.class);
        startActivity(i1);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.bn) {
            startActivity(new Intent(A809.this, A810.class));
            // overridePendingTransition must follow startActivity and finish directly; forward
            // moves slide in from the right.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
            return;
        }
        if (viewId == R.id.bp) {
            startActivity(new Intent(A809.this, A808.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
            return;
        }
        if (viewId == R.id.bs) {
            ji0.y();
            Drawable drawable = imageView.getDrawable();
            // iv must hold a BitmapDrawable; this cast sits outside the try, so its catch does not
            // cover it.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The name depends only on app_name, so each share overwrites the same cache file.
            File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent intent;
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                // getUriForFile throws unless this authority matches a declared FileProvider
                // covering the cache file.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // Returning keeps intent definitely assigned for the chooser call below.
                return;
            }
            startActivity(Intent.createChooser(intent, "share image using"));
        }
    }



}
