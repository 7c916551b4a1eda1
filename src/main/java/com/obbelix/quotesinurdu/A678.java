/*
 * Shows one image page with a banner ad and next, back and share buttons. Next opens A679, back
 * opens A677, and share writes the shown image as a PNG and offers it through a chooser. onCreate
 * binds the views and makes this activity the one click listener for the buttons. onClick chooses
 * the action by view id. Each page change finishes this activity, and the system back key opens
 * TW.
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

import app.ui.NoOpCallbackV;

public class A678 extends BaseActivity implements View.OnClickListener
{
    /**
     * Assigned in onCreate and used by share, which needs a BitmapDrawable here; any other
     * drawable makes the cast throw before writing.
     */
    public ImageView imageView;
    public AdView adView;
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_a678);
        imageView = findViewById(R.id.iv);
        final Button shareButton = findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackV(12));
        adView=findViewById(R.id.adView);
        final AdRequestBuilder builder = new AdRequestBuilder();
        final AdRequest request = new AdRequest(builder);
        adView.a(request);
        final View nextButton = (View)this.findViewById(R.id.bn);
        final View backButton = this.findViewById(R.id.bp);
        final View shareButton2 = this.findViewById(R.id.bs);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        shareButton2.setOnClickListener(this);
    }
    
    public void onClick(final View view) {
        if (view.getId() == R.id.bn) {
            // Sliding in from the right marks a forward step. finish() keeps the back stack at one
            // page however many steps the user takes.
            this.startActivity(new Intent(this, A679.class));
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            this.finish();
        }
        else if (view.getId() == R.id.bp) {
            this.startActivity(new Intent(this, A677.class));
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        }
        else if (view.getId() == R.id.bs) {
            ji0.y();
            final BitmapDrawable bitmapDrawable = (BitmapDrawable)imageView.getDrawable();
            final Bitmap bitmap = bitmapDrawable.getBitmap();
            // The share file is always external cache directory + "/" + app_name + ".png", so a
            // new share overwrites the previous image.
            final File file = new File(this.getExternalCacheDir() + "/" + this.getResources().getString(R.string.app_name) + ".png");
            Intent intent;
            try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                intent = new Intent("android.intent.action.SEND");
                intent.setType("image/png");
                // A FileProvider content URI is shared rather than a file path. The authority is
                // getPackageName() plus ".fileprovider" and must match a provider declared over
                // the external cache; a mismatch makes getUriForFile throw, and the catch returns.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception cause) {
                // This always returns, which lets the compiler see intent as assigned below; no
                // chooser follows a failed write.
                return;
            }
            this.startActivity(Intent.createChooser(intent, "share image using"));
        }
    }
    
    public final void onBackPressed() {
        // super.onBackPressed() finishes this page by default, and TW then opens with the backward
        // slide. The back key lands on TW, not on the previous page.
        super.onBackPressed();
        this.startActivity(new Intent(this, TW.class));
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        this.finish();
    }
}
