/*
 * Shows one image page in a chain of screens, with a button to move forward to A820, one to go
 * back to A818, and one to share the image on show. onCreate sets the layout, loads the banner ad
 * view and makes this activity the single click listener. onClick then acts on the clicked view's
 * id. Moving to another page starts it and finishes this one, and the system back key opens TW
 * instead of stepping back a page.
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

public class A819 extends BaseActivity implements View.OnClickListener{

    /**
     * Assigned in onCreate and read only by the share branch of onClick, which expects its
     * drawable to be a BitmapDrawable and casts it to one.
     */
    public ImageView imageView;  //variables
    public AdView adView;

    /**
     * The action depends only on the view id; a click from a view whose id matches none of the
     * three branches does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {

            Intent intent = new Intent(A819.this, A820.class);
            startActivity(intent);
            // It only takes effect when called straight after startActivity; the page enters from
            // the right, marking a forward step.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Once the next page opens, this one is gone from the back stack because it is
            // finished here.
            finish();
        } else if (v.getId() == R.id.bp) {

            Intent intent = new Intent(A819.this, A818.class);
            startActivity(intent);
            // The slide runs opposite to the forward branch, which signals a move back.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {

            ji0.y();
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            // This path is the same on each share, so the PNG file is replaced each time and only
            // one copy stays in the external cache.
            File imagePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");

            Intent emailIntent;
            try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                // With PNG, which is lossless, the quality value 100 has no effect and the full
                // bitmap is written.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("image/png");
                // FileProvider maps the cache file to a content URI under the authority package
                // name plus ".fileprovider"; if that authority or path is not set up for the app,
                // the call throws and the catch stops the share.
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath));
                // Calling setFlags clears any flags set before and leaves only this one.
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e) {
                // The catch has to return, because emailIntent gets its value only inside the try.
                return;
            }
            // The chooser shows the list of receiving apps on every share rather than going
            // straight to a default.
            startActivity(Intent.createChooser(emailIntent, "share image using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below can find the views only once this layout has been set.
        setContentView(R.layout.activity_a819);
        imageView = (ImageView) findViewById(R.id.iv);
        Button shareButton = (Button) findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(19));

        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);
        adView.a(adRequest);

        View next = (Button) findViewById(R.id.bn);
        View previous = (Button) findViewById(R.id.bp);
        View share = (Button) findViewById(R.id.bs);

        // This activity is the one listener for all three buttons; onClick works out which was
        // pressed from its id.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Once the default back handling has run, TW is started with the backward slide and this
        // page finishes, so back never goes to the previous page.
        super.onBackPressed();

        Intent intent = new Intent(A819.this, TW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
