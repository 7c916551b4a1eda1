/*
 * Presents a quote image above an ad banner; its next, previous and share buttons all reach the
 * same onClick. Next starts A517 and previous starts A515, each with a slide animation, and this
 * screen then finishes. Share compresses the shown bitmap to a PNG in the external cache and hands
 * a content URI to a chooser, without closing this screen. Pressing back leads to PW.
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

import app.ui.NoOpCallbackP;

public class A516 extends BaseActivity implements View.OnClickListener {
    public AdView adView;

    public ImageView quoteImage;

    @Override
    public void onClick(View view) {
        // Enter and exit animations; only the next and previous branches assign them, and only
        // those branches fall through to use them.
        int i;
        int i2;
        if (view.getId() == R.id.bn) {
            startActivity(new Intent(this, A517.class));
            i = R.anim.slide_in_right;
            i2 = R.anim.slide_out_left;
        } else {
            if (view.getId() != R.id.bp) {
                if (view.getId() == R.id.bs) {
                    ji0.y();
                    // The drawable in iv must be a BitmapDrawable for this cast to succeed; its
                    // bitmap becomes the shared image.
                    Bitmap bitmap = ((BitmapDrawable) this.quoteImage.getDrawable()).getBitmap();
                    // The file name is the app_name string plus ".png" in the external cache dir,
                    // such as <cache>/Quotes.png for "Quotes"; every share reuses and overwrites
                    // it.
                    File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
                    Intent intent;
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        // The URI is issued under the authority packageName + ".fileprovider",
                        // which must match the provider's declared authority; other apps read the
                        // PNG through it, not through the raw path.
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (Exception e) {
                        // Failure here ends onClick, before the chooser starts.
                        return;
                    }
                    // Only reached once the PNG is written and the intent is complete.
                    startActivity(Intent.createChooser(intent, "share image using"));
                }
                // Share and unknown ids end here; with no transition and no finish, this screen
                // stays open.
                return;
            }
            startActivity(new Intent(this, A515.class));
            i = R.anim.slide_in_left;
            i2 = R.anim.slide_out_right;
        }
        // Next slides in from the right, previous from the left; finish removes this screen once
        // the new one is started.
        overridePendingTransition(i, i2);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout comes first; the lookups below depend on it.
        setContentView(R.layout.activity_a516);
        this.quoteImage = (ImageView) findViewById(R.id.iv);
        Button btnShare = findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackP(13));
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest( new AdRequestBuilder());
        adView.a(adRequest);
        Button next = findViewById(R.id.bn);
        Button prev = findViewById(R.id.bp);
        Button share = findViewById(R.id.bs);
        // The activity itself listens for all three buttons and onClick separates them by id.
        next.setOnClickListener(this);
        prev.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Back first runs the default handling, then opens PW with the backward slide and
        // finishes.
        super.onBackPressed();
        startActivity(new Intent(this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
