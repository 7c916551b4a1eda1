/*
 * Displays an image with an AdView and three buttons whose clicks meet in a single onClick that
 * branches on view id. Paging starts the neighbour page with a slide matching the direction. Share
 * saves the displayed bitmap as a PNG in the external cache, then opens a chooser with a content
 * URI for it. quoteImage is set in onCreate and read only by the share branch.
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

/**
 * One page in a chain of pages. The bn button opens A50 and bp opens A43, and each finishes this
 * page. Back always opens PW.
 */
public class A49 extends BaseActivity implements View.OnClickListener {

    public AdView adView;
    public ImageView quoteImage;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {

            startActivity(new Intent(
                    A49.this, A50.class));
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
            finish();


        } else if (v.getId() == R.id.bp) {

            startActivity(new Intent(
                    A49.this, A43.class));
            overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_right);
            finish();


        } else if (v.getId() == R.id.bs) {

            ji0.y();
            // The cast assumes the image view shows a BitmapDrawable.
            BitmapDrawable drawable = (BitmapDrawable) quoteImage.getDrawable();

            Bitmap bitmap = drawable.getBitmap();
            // The path is fixed, so each share overwrites the previous file. For example, an
            // app_name of Quotes gives <external cache>/Quotes.png.
            String path = this.getExternalCacheDir() + "/" + this.getResources().getString(R.string.app_name) + ".png";
            File mydir = new File(path);
            Intent share;
            try (FileOutputStream outStream = new FileOutputStream(mydir)) {
                // Save the shown image as a PNG in the external cache folder, then share it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                // Closing here and again when the try-with-resources block exits is allowed,
                // because a second close of a FileOutputStream does nothing more.
                outStream.flush();
                outStream.close();
                share = new Intent(Intent.ACTION_SEND);

                share.setType("image/png");
                // The authority, package name plus .fileprovider, must match a declared provider
                // whose paths cover the external cache. Because this runs inside the try, a
                // mismatch also ends the click with no chooser.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", mydir);
                share.putExtra(Intent.EXTRA_STREAM, uri);

                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception ex) {
                // Any failure while writing ends the click here, so share is
                // always assigned when the chooser line runs.
                return;
            }
            startActivity(Intent.createChooser(share, "share image using"));


        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a49);

        quoteImage = findViewById(R.id.iv);
        Button share=findViewById(R.id.bs);

        // The lambda passed here ignores the initialization status it receives.
        MobileAds.a(this, initializationStatus -> {
        });

        adView = (AdView) findViewById(R.id.adView);

        AdRequestBuilder noad = new AdRequestBuilder();

        AdRequest adRequest = new AdRequest(noad);

        adView.a(adRequest);

        Button nxt = (Button) findViewById(R.id.bn);
        Button previous = (Button) findViewById(R.id.bp);
        Button shr = (Button) findViewById(R.id.bs);

        // Registration order does not matter, since every button goes to the one onClick.
        previous.setOnClickListener(this);
        nxt.setOnClickListener(this);
        shr.setOnClickListener(this);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back always opens PW with the backward slide rather than returning to the page that
        // opened this one.
        startActivity(new Intent(this,
                PW.class));
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
        finish();
    }
}
