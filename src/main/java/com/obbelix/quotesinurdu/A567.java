/*
 * Presents one image page linked to A566 before it and A568 after it, with an ad banner and next,
 * previous and share buttons handled by onClick. Each move starts the target page and finishes
 * this one, and back always targets TW. Share saves the displayed bitmap as a PNG in the external
 * cache and sends its content URI through a chooser.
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
import ads.AdRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.NoOpCallbackR;

public class A567 extends BaseActivity implements View.OnClickListener {

    public AdView adView;
    public ImageView imageView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before findViewById, which looks only inside it.
        setContentView(R.layout.activity_a567);
        imageView = (ImageView)findViewById(R.id.iv);
        Button share_btn=(Button)findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackR(9));
        adView = findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest adRequest1 = new AdRequest(adRequest);
        adView.a(adRequest1);
        // This activity is the listener for all three buttons, so onClick separates them by id.
        final View next=(Button)findViewById(R.id.bn);
        final View previous=(Button)findViewById(R.id.bp);
        final View share=(Button)findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {
            next();
        } else if (v.getId() == R.id.bp) {
            previous();
        } else if (v.getId() == R.id.bs) {
            share();
        }
    }

    /**
     * Finishing right after startActivity keeps only one page of the chain alive, and the
     * transition makes the new page slide in from the right.
     */
    public void next() {
        startActivity(new Intent(this, A568.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }
    public void previous() {
        startActivity(new Intent(this, A566.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
    public void share(){
        ji0.y();
        // share assumes a BitmapDrawable. This cast and getBitmap are outside the try, so another
        // drawable type, or none, throws before the catch is reached.
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        // All shares use one file name, app_name plus ".png", so each write replaces the last; an
        // app_name of "Q" gives "<external cache>/Q.png".
        File pictureFile = new File(getExternalCacheDir()+"/" + getResources().getString(R.string.app_name) + ".png");
        try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // Write errors end the click, and nothing is shared.
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", pictureFile));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser lists the matching apps every time rather than going straight to a default
        // one.
        startActivity(Intent.createChooser(shareIntent, "share image using"));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, TW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
