/*
 * Shows one image page in a chain of screens, with buttons to go forward to A819, back to A817, or
 * share the shown image. onCreate sets the layout, loads the banner ad view and registers this
 * activity as the click listener for all three buttons. onClick chooses the action from the
 * clicked view's id. A page move starts the target activity and then finishes this one, and the
 * back key leads to TW rather than to the previous page.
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

public class A818 extends BaseActivity implements View.OnClickListener{

    /**
     * Filled in onCreate and used only by the share branch, which casts its drawable to
     * BitmapDrawable; any other drawable type in the layout would break that cast.
     */
    public ImageView imageView;  //variables
    public AdView adView;

    /**
     * The view id selects one of three branches; any id not wired in onCreate matches none of them
     * and the click does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {

            Intent intent = new Intent(A818.this, A819.class);
            startActivity(intent);
            // The transition is applied only if called right after startActivity; the new page
            // enters from the right to show a forward step.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing means this page is not on the back stack once the next one opens.
            finish();
        } else if (v.getId() == R.id.bp) {

            Intent intent = new Intent(A818.this, A817.class);
            startActivity(intent);
            // The slide direction is the reverse of the forward branch, so a move back looks like
            // one.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {

            ji0.y();
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            // The same path is built on every share, so the PNG is overwritten each time and the
            // external cache holds only one such file.
            File imagePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");

            Intent emailIntent;
            try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                // PNG ignores the quality value 100, since it is lossless; the bitmap is stored
                // without loss.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("image/png");
                // getUriForFile gives a content URI for the cache file under the authority package
                // name plus ".fileprovider"; if no matching provider and path are set up for the
                // app it throws, and the catch below ends the click.
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath));
                // setFlags overwrites any flags already set on this intent instead of adding to
                // them.
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e) {
                // Returning is needed because emailIntent is assigned only in the try.
                return;
            }
            // Wrapping the send intent in a chooser asks the user for the target app on every
            // share.
            startActivity(Intent.createChooser(emailIntent, "share image using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById below works only after this layout is set; before it, the lookups return
        // nothing.
        setContentView(R.layout.activity_a818);
        imageView = (ImageView) findViewById(R.id.iv);
        Button shareButton = (Button) findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(18));

        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);
        adView.a(adRequest);

        View next = (Button) findViewById(R.id.bn);
        View previous = (Button) findViewById(R.id.bp);
        View share = (Button) findViewById(R.id.bs);

        // The three buttons share this activity as their listener, and onClick separates them by
        // id.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling runs, TW is started with the backward slide and this
        // page is finished, so back leaves the chain instead of going one page back.
        super.onBackPressed();

        Intent intent = new Intent(A818.this, TW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
