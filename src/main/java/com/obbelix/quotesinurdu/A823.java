/*
 * Shows one image page in a chain of screens, with buttons to go forward to A824, back to A822, or
 * share the image shown. onCreate sets the layout, loads the banner ad view and makes this
 * activity the click listener for the three buttons. onClick works out what to do from the clicked
 * view's id. A page move starts the target and then finishes this activity, and the system back
 * key goes to TW instead of the previous page.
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

public class A823 extends BaseActivity implements View.OnClickListener{

    /**
     * Set in onCreate and read only by the share branch, which casts its drawable to
     * BitmapDrawable; the layout must therefore hold a bitmap image.
     */
    public ImageView imageView;  //variables
    public AdView adView;

    /**
     * The branch is chosen by view id; clicks from any other id fall through and change nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {

            Intent intent = new Intent(A823.this, A824.class);
            startActivity(intent);
            // Applied only if it comes right after startActivity; sliding in from the right marks
            // the move as forward.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing here removes this page from the back stack, so the next page cannot go
            // back to it.
            finish();
        } else if (v.getId() == R.id.bp) {

            Intent intent = new Intent(A823.this, A822.class);
            startActivity(intent);
            // The slide directions are reversed from the forward branch, which shows a move back.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {

            ji0.y();
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            // One fixed file name serves every share, so the PNG in the external cache is
            // overwritten each time.
            File imagePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");

            Intent emailIntent;
            try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                // The quality value 100 is ignored for PNG, since it is lossless, and the bitmap
                // is written in full.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("image/png");
                // FileProvider turns the cache file into a content URI under the authority package
                // name plus ".fileprovider"; if no provider and path for it are set up in the app,
                // the call throws and the catch ends the share.
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath));
                // setFlags sets the intent's flags to just this value, dropping any set before.
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e) {
                // Returning is required, because emailIntent is assigned only in the try.
                return;
            }
            // The chooser has the user choose a receiving app on each share, not a default one.
            startActivity(Intent.createChooser(emailIntent, "share image using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls, or they return no views.
        setContentView(R.layout.activity_a823);
        imageView = (ImageView) findViewById(R.id.iv);
        Button shareButton = (Button) findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(24));

        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);
        adView.a(adRequest);

        View next = (Button) findViewById(R.id.bn);
        View previous = (Button) findViewById(R.id.bp);
        View share = (Button) findViewById(R.id.bs);

        // All three buttons use this activity as listener, and onClick checks the id to see which
        // one was pressed.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling runs, TW opens with the backward slide and this page
        // finishes, so back does not lead to the previous page.
        super.onBackPressed();

        Intent intent = new Intent(A823.this, TW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
