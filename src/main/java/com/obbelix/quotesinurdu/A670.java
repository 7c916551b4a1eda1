/*
 * Shows one image page with a banner ad and three buttons, and onClick sorts their clicks by view
 * id. onCreate sets the layout, stores the ImageView that sharing reads and passes a new AdRequest
 * to the AdView. Next goes to A671, previous to A669 and back to TW; each starts its target, sets
 * a slide and finishes this page. Share writes the displayed image to a PNG in the external cache
 * and sends its content URI to a chooser.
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

import app.ui.NoOpCallbackA;

public class A670 extends BaseActivity implements View.OnClickListener {


    public ImageView imageView;
    public AdView adView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflating the layout first is what lets findViewById return the views below.
        setContentView(R.layout.activity_a670);

        imageView = (ImageView) findViewById(R.id.iv);
        Button save = (Button)findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(4));

        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        adView.a(adRequest);

        Button nextQuote   = (Button) findViewById(R.id.bn);


        Button prev = (Button) findViewById(R.id.bp);
        // This resolves to the same bs view as save; registering it covers the share branch.
        Button share = (Button) findViewById(R.id.bs);

        nextQuote.setOnClickListener(this) ;
        prev.setOnClickListener(this);


        share.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        int buttonId = view.getId();


        if(buttonId ==R.id.bn) {
            startActivity(new Intent(this, A671.class));
            // The transition must directly follow startActivity; forward uses right-to-left,
            // previous uses left-to-right.
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
            // The finish keeps A670 off the back stack once A671 opens.
            finish();
        }

        else if(buttonId ==R.id.bp) {
            startActivity(new Intent(this, A669.class));

            overridePendingTransition(R.anim.slide_in_left,
                    R.anim.slide_out_right);
            finish();

        }


        else if(buttonId ==R.id.bs) {

            ji0.y();

            // Write the shown image to a cache file and offer it for sharing
            BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
            // This only works when iv holds a BitmapDrawable, as the cast above assumes.
            Bitmap bitmap = bitmapDrawable.getBitmap();

            File file;

            Intent share;
            File root = getExternalCacheDir();

            // The same name is used on every page, so each share replaces the file from the last
            // one.
            file = new File(root + "/" + getResources().getString(R.string.app_name) + ".png");

            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
                // The file is closed before its URI is built, so the receiver gets the complete
                // PNG.
                fileOutputStream.close();
                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                // The authority must match a manifest FileProvider; otherwise getUriForFile throws
                // and the catch ends the click.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                // Returning keeps share definitely assigned below; a failed write ends the click instead
                // of showing the chooser.
                return;
            }
            startActivity(Intent.createChooser(share, "share image using"));
        }
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back opens TW instead of returning to A669.
        Intent intent4 = new Intent(A670.this,TW.class);
        startActivity(intent4);
        overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
        finish();
    }


}
