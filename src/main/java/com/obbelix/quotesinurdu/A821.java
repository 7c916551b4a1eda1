/*
 * Shows one image page in a chain of screens, from which the user can move on to A822, go back to
 * A820, or share the image on show. onCreate sets the layout, loads the banner ad view and makes
 * this activity the listener for all three buttons. onClick acts on the clicked view's id. Moving
 * to another page starts it and finishes this one, and the system back key sends the user to TW
 * instead of stepping back.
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

public class A821 extends BaseActivity implements View.OnClickListener{

    /**
     * onCreate fills this and the share branch reads its drawable as a BitmapDrawable, so the
     * image in the layout must be a bitmap for the cast to work.
     */
    public ImageView imageView;  //variables
    public AdView adView;

    /**
     * Only the view id matters here; a view whose id none of the three branches check causes no
     * action.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {

            Intent intent = new Intent(A821.this, A822.class);
            startActivity(intent);
            // This works only when it follows startActivity directly; the page slides in from the
            // right to show the user is moving forward.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // This page is finished, so it is not on the back stack under the next page.
            finish();
        } else if (v.getId() == R.id.bp) {

            Intent intent = new Intent(A821.this, A820.class);
            startActivity(intent);
            // The slide directions are swapped compared with the forward branch, showing a move
            // back.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {

            ji0.y();
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            // Because the name is fixed, each share overwrites the one PNG in the external cache.
            File imagePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");

            Intent emailIntent;
            try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                // For PNG, a lossless format, the quality value 100 is ignored and the bitmap is
                // kept whole.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("image/png");
                // getUriForFile turns the cache file into a content URI under the authority
                // package name plus ".fileprovider"; with no matching provider and path set up for
                // the app it throws, and the catch ends the share.
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath));
                // setFlags does not add to the flags already on the intent; it replaces them with
                // this value.
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e) {
                // Returning is needed, because emailIntent is assigned only inside the try and is
                // used below.
                return;
            }
            // The chooser asks the user for a target app on each share instead of using a default.
            startActivity(Intent.createChooser(emailIntent, "share image using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first is required; findViewById finds nothing before it.
        setContentView(R.layout.activity_a821);
        imageView = (ImageView) findViewById(R.id.iv);
        Button shareButton = (Button) findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(22));

        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);
        adView.a(adRequest);

        View next = (Button) findViewById(R.id.bn);
        View previous =  (Button) findViewById(R.id.bp);
        View share =  (Button) findViewById(R.id.bs);

        // This activity listens to all three buttons, and onClick uses the id to know which was
        // pressed.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, TW is started with the backward slide and this page is
        // finished, so back skips the previous page and leaves the chain.
        super.onBackPressed();

        Intent intent = new Intent(A821.this, TW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
