/*
 * Shows a quote image with an ad view and three buttons wired to this activity in onCreate.
 * onClick picks a target and a pair of slide animations per button into i and i2, then applies
 * them and finishes in one shared tail. The share branch returns before that tail, so sharing
 * never leaves the page, and onBackPressed opens PW with the left-slide pair.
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
 * One page in a chain: next opens A514, previous opens A507, and both finish this page so the back
 * stack keeps only one of them.
 */
public class A513 extends BaseActivity implements View.OnClickListener {

    public AdView adView;

    public ImageView quoteImage;

    @Override
    public void onClick(View view) {
        // i and i2 hold the enter and exit animations; for example, a bp tap sets slide_in_left
        // and slide_out_right, which the tail below applies.
        int i;
        int i2;
        if (view.getId() == R.id.bn) {
            startActivity(new Intent(this, A514.class));
            i = R.anim.slide_in_right;
            i2 = R.anim.slide_out_left;
        } else {
            // Any id other than bn and bp ends at the return below, so it skips the transition and
            // finish; only bs does work first.
            if (view.getId() != R.id.bp) {
                if (view.getId() == R.id.bs) {
                    ji0.y();
                    // Requires iv to hold a BitmapDrawable.
                    Bitmap bitmap = ((BitmapDrawable) this.quoteImage.getDrawable()).getBitmap();
                    // A fixed path from the external cache dir and the app_name string, so each
                    // share replaces the previous PNG.
                    File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
                    Intent intent;
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        // The content URI's authority is the package name plus .fileprovider; a
                        // throw here is caught below and ends the click.
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (Exception e) {
                        // A write failure leaves onClick here and no chooser opens.
                        return;
                    }
                    startActivity(Intent.createChooser(intent, "share image using"));
                }
                return;
            }
            startActivity(new Intent(this, A507.class));
            i = R.anim.slide_in_left;
            i2 = R.anim.slide_out_right;
        }
        // Reached only from the bn and bp branches, both of which assign i and i2.
        overridePendingTransition(i, i2);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_a513);
        this.quoteImage = (ImageView) findViewById(R.id.iv);
        Button btnShare = findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackA(11));
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest( new AdRequestBuilder());
        this.adView.a(adRequest);
        Button next = findViewById(R.id.bn);
        Button prev = findViewById(R.id.bp);
        Button share = findViewById(R.id.bs);
        next.setOnClickListener(this);
        prev.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // The parent handler runs first, then PW opens with the previous-button animation, and
        // finish closes this page.
        super.onBackPressed();
        startActivity(new Intent(this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
