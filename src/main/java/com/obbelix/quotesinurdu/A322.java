/*
 * Displays one quote image with a banner ad and offers stepping to adjacent quote screens or
 * sharing the image. onCreate inflates the layout, requests the ad and registers onClick for all
 * three buttons, and onClick picks a branch by view id. Next opens A323 and previous opens A321,
 * and each of these finishes this screen, while back opens PW. Sharing stores the displayed bitmap
 * as a PNG in the external cache and offers it through a FileProvider URI.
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

import app.ui.NoOpCallbackI;

public class A322 extends BaseActivity implements View.OnClickListener {

    public AdView adView;
    /**
     * Filled in onCreate and read only by the share branch, which requires a BitmapDrawable in the
     * view.
     */
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a322);
        imageView = (ImageView)findViewById(R.id.iv);
        Button share = (Button) findViewById(R.id.bs);
        MobileAds.a(A322.this, new NoOpCallbackI(8));
        adView = findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest request = new AdRequest(builder);
        // The request uses a newly made builder with nothing configured.
        adView.a(request);
        Button next=findViewById(R.id.bn);
        Button previous=findViewById(R.id.bp);
        Button share1=findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share1.setOnClickListener(this);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back goes to PW instead of A321, because each move between quotes finishes the screen it
        // leaves.
        Intent in = new Intent(A322.this, PW.class);
        startActivity(in);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    public void onClick(View v)
    {
        if(v.getId()==R.id.bn)
        {
            Intent in=new Intent(A322.this, A323.class);
            startActivity(in);
            // Moving forward slides in from the right; previous and back reverse the pair so the
            // motion matches.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        }
        if(v.getId()==R.id.bp)
        {
            Intent in=new Intent(A322.this, A321.class);
            startActivity(in);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        if(v.getId()==R.id.bs)
        {
            ji0.y();
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bmp = drawable.getBitmap();
            // Each share writes to the same name and overwrites the last file; an app_name of
            // Quotes gives <external cache>/Quotes.png.
            String str = getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png";
            Intent share;
            File file = new File(str);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

                bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);

                fileOutputStream.flush();
            /*I have used FileOutputStream here and saved the path in a string.*/
                fileOutputStream.close();
                share = new Intent(android.content.Intent.ACTION_SEND);
                // The wildcard type lets image handlers in general be offered, though the file
                // written is always PNG.
                share.setType("image/*");
                // getUriForFile throws if the package-plus-.fileprovider authority has no declared
                // provider covering this path, and the catch then ends the click.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception e) {
                // Any exception while writing ends the click instead of opening the
                // chooser. Because this always returns, share is definitely assigned below.
                return;
            }
            startActivity(Intent.createChooser(share, "share image using"));
        }
    }
}
