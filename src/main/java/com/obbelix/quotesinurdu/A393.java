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

/**
 * a class to implement an activity whose content will be an image
 */

public class A393 extends BaseActivity implements View.OnClickListener {
    public ImageView imageView;
    public AdView adView;

    /**
     * setContentView has to run before the lookups below, or findViewById returns null and setting
     * the listeners throws.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a393);
        imageView = findViewById(R.id.iv);
        final Button share_button = findViewById(R.id.bs);
        MobileAds.a(this, new NoOpCallbackA(26));
        adView = findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        adView.a(adRequest);

        /**
         * instantiating the next, previous and share buttons
         * declared in the xml file
         */
        Button arr_1 = findViewById(R.id.bn);
        Button arr_2 = findViewById(R.id.bp);
        Button arr_3 = findViewById(R.id.bs);

        arr_1.setOnClickListener(this);
        arr_2.setOnClickListener(this);
        arr_3.setOnClickListener(this);
    }


    /**
     * the next and previous buttons move to the neighbouring image page,
     * the share button saves the image to the cache and opens a share chooser
     *
     * @param v the clicked view
     */


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {
            // Starting the next page before finishing this one keeps only one image page from this
            // chain on the back stack.
            startActivity(new Intent(A393.this, A394.class));
            // Must directly follow startActivity to override the default animation; forward moves
            // slide in from the right.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else if (v.getId() == R.id.bp) {
            startActivity(new Intent(A393.this, A392.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {
            ji0.y();

            // The image view must hold a BitmapDrawable: another drawable type throws
            // ClassCastException, and no drawable throws NullPointerException.
            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();


                // All pages share one file name, so each share replaces the previously written
                // image.
                File imagePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
                Intent shareIntent;
                try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                    // PNG is lossless, so the quality value of 100 is ignored.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath));
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception e) {
                    // Returning keeps shareIntent definitely assigned below, so the chooser only
                    // opens after a complete write.
                    return;
                }
                startActivity(Intent.createChooser(shareIntent, "share image using"));

        }
    }

    /**
     * back pressed option redirected explicitly
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back always leads to PW rather than the previous image page.
        startActivity(new Intent(this, PW.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
