/*
 * Presents one image page whose next button opens A39 and whose previous button opens A37, each
 * time finishing this page after a slide animation. A share button saves the image shown in the
 * view as a PNG under the external cache and sends it through a chooser. One click handler serves
 * all three buttons, and back leads to PW.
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

import app.ui.NoOpCallbackK;

public class A38 extends BaseActivity implements View.OnClickListener {
    @Override
    public void onClick(View view) {

        // The next and previous branches mirror each other: opposite target page, opposite slide
        // direction, and both finish this page.
        if (view.getId() == R.id.bn) {
            startActivity(new Intent(A38.this, A39.class));

            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left );
            finish();
        }

        else if(view.getId() == R.id.bp){
            startActivity(new Intent(A38.this, A37.class));


            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right );
            finish();
        }

        else if (view.getId() == R.id.bs){
            // Save the shown image to the cache and share it
            ji0.y();
            // The cast requires a BitmapDrawable in the image view, and this line is outside the
            // try.
            Bitmap bitmap = ((BitmapDrawable)imageView.getDrawable()).getBitmap();
            // Every share reuses one file name built from the app name, replacing the earlier
            // image.
            File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent = null;
            try (FileOutputStream fo = new FileOutputStream(f)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo);
                fo.flush();
                // The file is closed before the URI is built so the receiving app reads a complete
                // image; the try-with-resources close afterwards is a no-op.
                fo.close();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // The content URI lets the receiver read the cache file; its authority must match
                // a provider declared for this package, or the catch ends the share.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // This return guarantees that shareIntent is set by the time createChooser runs.
                return;
            }
            // The chooser lists matching apps each time under the given title.
            startActivity(Intent.createChooser(shareIntent, "share image using"));
        }

    }

    public ImageView imageView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below come from this layout, so it must be set first.
        setContentView(R.layout.activity_a38);



        imageView = findViewById(R.id.iv);
        Button shareButton = findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackK(11));
        adView = (AdView) this.findViewById(R.id. adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        AdRequest adRequest1 = new AdRequest(adRequest);
        adView.a(adRequest1);

        Button next = findViewById(R.id.bn);
        Button privvious = findViewById(R.id.bp);
        Button share = findViewById(R.id.bs);


        next.setOnClickListener(this);
        privvious.setOnClickListener(this);
        share.setOnClickListener(this);

    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back always ends on PW, since earlier pages finished as the user moved on.
        startActivity(new Intent(A38.this, PW.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right );
        finish();
    }
}
