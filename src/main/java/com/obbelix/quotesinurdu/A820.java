/*
 * Shows one image page in a chain of screens, with buttons to go on to A821, go back to A819, or
 * share the image shown. onCreate sets the layout, loads the banner ad view and makes this
 * activity the click listener for the three buttons. onClick dispatches on the clicked view's id.
 * A page move starts its target and then finishes this activity, and the system back key goes to
 * TW rather than to the previous page.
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

public class A820 extends BaseActivity implements View.OnClickListener{

    /**
     * onCreate sets this and only the share branch uses it; there its drawable is cast to
     * BitmapDrawable, so the layout must supply a bitmap image.
     */
    public ImageView imageView;  //variables
    public AdView adView;

    /**
     * The clicked view's id picks the branch; any id other than the three checked here leaves the
     * click with no effect.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {

            Intent intent = new Intent(A820.this, A821.class);
            startActivity(intent);
            // Used right after startActivity so the transition applies; coming in from the right
            // signals a forward step.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing keeps this page off the back stack, so the next page's back key cannot
            // reach it.
            finish();
        } else if (v.getId() == R.id.bp) {

            Intent intent = new Intent(A820.this, A819.class);
            startActivity(intent);
            // Mirrored slide directions set this backward move apart from the forward one.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {

            ji0.y();
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            // The name never changes between shares, so one PNG in the external cache is
            // overwritten each time.
            File imagePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");

            Intent emailIntent;
            try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                // The quality value 100 has no effect on PNG output, which is lossless, so the
                // bitmap is written without loss.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("image/png");
                // FileProvider supplies a content URI for the cache file under the authority
                // package name plus ".fileprovider"; without a matching provider and path set up
                // for the app, getUriForFile throws and the catch returns.
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath));
                // setFlags replaces all flags on the intent with this single one instead of adding
                // it.
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e) {
                // The catch must end in a return, because emailIntent is only assigned inside the
                // try.
                return;
            }
            // A chooser is shown on every share, so the user picks the receiving app instead of it
            // going to a default.
            startActivity(Intent.createChooser(emailIntent, "share image using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout has to be in place before any findViewById below, or the lookups find no
        // views.
        setContentView(R.layout.activity_a820);
        imageView = (ImageView) findViewById(R.id.iv);
        Button shareButton = (Button) findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(21));

        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);
        adView.a(adRequest);

        View next = (Button) findViewById(R.id.bn);
        View previous =  (Button) findViewById(R.id.bp);
        View share =  (Button) findViewById(R.id.bs);

        // Each of the three buttons calls back into this activity, and onClick sorts them out by
        // id.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first; then TW is opened with the backward slide and this
        // page finishes, so back does not return to the previous page.
        super.onBackPressed();

        Intent intent = new Intent(A820.this, TW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
