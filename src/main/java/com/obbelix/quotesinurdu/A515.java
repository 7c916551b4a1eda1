/*
 * Displays a single quote image with an ad banner and routes its next, previous and share buttons
 * to one onClick. Next goes to A516 and previous to A514; both play a slide animation and finish
 * this screen. Share saves the current bitmap as a PNG in the external cache and opens a chooser
 * with a content URI to it, leaving this screen in place. Back opens PW.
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

public class A515 extends BaseActivity implements View.OnClickListener {
    public AdView adView;

    public ImageView quoteImage;

    @Override
    public void onClick(View view) {
        // Both locals are set only on the two navigation branches, which are the only paths that
        // reach overridePendingTransition.
        int i;
        int i2;
        if (view.getId() == R.id.bn) {
            startActivity(new Intent(this, A516.class));
            i = R.anim.slide_in_right;
            i2 = R.anim.slide_out_left;
        } else {
            if (view.getId() != R.id.bp) {
                if (view.getId() == R.id.bs) {
                    ji0.y();
                    // Casting to BitmapDrawable needs iv to hold a bitmap-backed drawable; that
                    // bitmap is the image that gets shared.
                    Bitmap bitmap = ((BitmapDrawable) this.quoteImage.getDrawable()).getBitmap();
                    // Built from the external cache dir plus "/" plus the app_name string plus
                    // ".png", for example <cache>/Quotes.png when app_name is "Quotes"; each share
                    // writes over the same file.
                    File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
                    Intent intent;
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value 100 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        // The content URI comes from the provider whose authority is packageName +
                        // ".fileprovider"; the name must match the provider's declaration, or
                        // getUriForFile throws and the catch below ends the click.
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                        // setFlags replaces any flags set before.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (Exception e) {
                        // Any I/O error ends the click and the chooser is skipped.
                        return;
                    }
                    startActivity(Intent.createChooser(intent, "share image using"));
                }
                // Reached by share and by any id that is none of the three buttons; neither branch
                // animates or finishes.
                return;
            }
            startActivity(new Intent(this, A514.class));
            i = R.anim.slide_in_left;
            i2 = R.anim.slide_out_right;
        }
        // Slide right for next, slide left for previous; finish afterwards keeps the chain from
        // piling up screens.
        overridePendingTransition(i, i2);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // findViewById can only find the views after this layout is set.
        setContentView(R.layout.activity_a515);
        this.quoteImage = (ImageView) findViewById(R.id.iv);
        Button btnShare = findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackP(12));
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest( new AdRequestBuilder());
        this.adView.a(adRequest);
        Button next = findViewById(R.id.bn);
        Button prev = findViewById(R.id.bp);
        Button share = findViewById(R.id.bs);
        // All three buttons call back into this activity; onClick branches on the view id.
        next.setOnClickListener(this);
        prev.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, PW is started with the backward slide, so back does not
        // return to the previous screen.
        super.onBackPressed();
        startActivity(new Intent(this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
