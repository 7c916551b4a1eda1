/*
 * Shows one image page in a chain of screens and gives three actions: step forward to A83, step
 * back to A81, or share the shown image. onCreate sets the layout, loads the banner ad view and
 * makes this activity the listener for all three buttons. onClick works out the action from the
 * clicked view's id. A page move starts the target activity and then finishes this one, and the
 * system back key opens PW instead of going one page back.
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

public class A82 extends BaseActivity implements View.OnClickListener{

    /**
     * onCreate looks this up and the share branch reads it; that branch casts its drawable to
     * BitmapDrawable, so the layout has to give it a bitmap.
     */
    public ImageView imageView;  //variables
    public AdView adView;

    /**
     * Actions are picked by view id alone; an id that none of the three branches checks leads to
     * no action.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {

            Intent intent = new Intent(A82.this, A83.class);
            startActivity(intent);
            // Must run right after startActivity to be used; entering from the right shows the
            // move as a step forward.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing drops this page from the back stack, so the next page cannot go back to it
            // with the back key.
            finish();
        } else if (v.getId() == R.id.bp) {

            Intent intent = new Intent(A82.this, A81.class);
            startActivity(intent);
            // The slide is the mirror of the forward branch, which marks the move as going back.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {

            ji0.y();
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            // Each share writes to this same fixed name, so the old PNG in the external cache is
            // replaced rather than kept next to the new one.
            File imagePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");

            Intent emailIntent;
            try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                // As PNG is lossless, the quality value 100 is ignored and the bitmap is saved in
                // full.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("image/png");
                // The content URI comes from FileProvider under the authority package name plus
                // ".fileprovider"; if no provider and path are set up to match, getUriForFile
                // throws and the catch ends the share.
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath));
                // setFlags sets the flags to exactly this value, dropping any that were set
                // earlier.
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e) {
                // Returning is required: without it, emailIntent would not be definitely assigned
                // at the chooser line.
                return;
            }
            // The chooser has the user pick the target app each time instead of sending to a fixed
            // one.
            startActivity(Intent.createChooser(emailIntent, "share image using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views can be found only after the layout is set, so this comes before the findViewById
        // calls.
        setContentView(R.layout.activity_a82);
        imageView = (ImageView) findViewById(R.id.iv);
        Button shareButton = (Button) findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(20));

        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);
        adView.a(adRequest);

        View next = (Button) findViewById(R.id.bn);
        View previous =  (Button) findViewById(R.id.bp);
        View share =  (Button) findViewById(R.id.bs);

        // One listener, this activity, handles all three buttons and uses the view id to tell them
        // apart.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Back here leads to PW, not to the previous page: after the default back handling runs,
        // PW is started with the backward slide and this page is finished.
        super.onBackPressed();

        Intent intent = new Intent(A82.this, PW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
