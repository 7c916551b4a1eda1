/*
 * Shows one quote image with a banner ad, and sends its next, previous and share buttons to one
 * onClick. Next opens A518 and previous opens A516, each with a slide animation, and this screen
 * then finishes. Share turns the displayed bitmap into a PNG in the external cache and offers it
 * through a system chooser while this screen stays open. Back goes to PW instead of the previous
 * screen.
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

public class A517 extends BaseActivity implements View.OnClickListener {
    public AdView adView;

    public ImageView quoteImage;

    @Override
    public void onClick(View view) {
        // The branches pick these two animations; the share path returns before they are read.
        int i;
        int i2;
        if (view.getId() == R.id.bn) {
            startActivity(new Intent(this, A518.class));
            i = R.anim.slide_in_right;
            i2 = R.anim.slide_out_left;
        } else {
            if (view.getId() != R.id.bp) {
                if (view.getId() == R.id.bs) {
                    ji0.y();
                    // This needs a BitmapDrawable in iv; the bitmap it wraps is what the PNG
                    // encodes.
                    Bitmap bitmap = ((BitmapDrawable) this.quoteImage.getDrawable()).getBitmap();
                    // The path joins the external cache dir, "/", the app_name string and ".png",
                    // e.g. <cache>/Quotes.png for "Quotes"; later shares overwrite it.
                    File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
                    Intent intent;
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // PNG is lossless, so quality 100 only fills the required argument.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        // getUriForFile needs a provider declared with the authority packageName +
                        // ".fileprovider"; the chooser's target gets this content URI instead of a
                        // file path.
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } catch (Exception e) {
                        // A failed write ends the click and the chooser never opens.
                        return;
                    }
                    startActivity(Intent.createChooser(intent, "share image using"));
                }
                // Share and unmatched ids leave here without a transition or finish.
                return;
            }
            startActivity(new Intent(this, A516.class));
            i = R.anim.slide_in_left;
            i2 = R.anim.slide_out_right;
        }
        // The override follows startActivity so the slide applies to this hop; finish then removes
        // this screen.
        overridePendingTransition(i, i2);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the view lookups, which would otherwise return null.
        setContentView(R.layout.activity_a517);
        // These lookups rely on generic findViewById inferring the type, where the other screens
        // cast explicitly.
        quoteImage = this.findViewById(R.id.iv);
        Button btnShare = this.findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackP(14));
        this.adView = this.findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest( new AdRequestBuilder());
        adView.a(adRequest);
        Button next = this.findViewById(R.id.bn);
        Button prev = this.findViewById(R.id.bp);
        Button share = this.findViewById(R.id.bs);
        // A single listener for all three buttons; the view id picks the action.
        next.setOnClickListener(this);
        prev.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, PW opens with the backward slide, so back does not
        // retrace the chain.
        super.onBackPressed();
        startActivity(new Intent(this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
