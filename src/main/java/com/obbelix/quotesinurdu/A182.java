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

import app.ui.NoOpCallbackD;

public class A182 extends BaseActivity implements View.OnClickListener {

    //AD Related//
    public AdView adView;

    /**
     * Filled from R.id.iv in onCreate and used only by the share branch of onClick.
     */
    public ImageView imageViewMain;

    @Override
    public void onClick(View v) {

        // Both navigation branches call finish() after startActivity, so pages do not collect on
        // the back stack; going backward uses the mirrored slide pair.
        if (v.getId() == R.id.bn) {

            Intent intent = new Intent(A182.this, A183.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        }
        if (v.getId() == R.id.bp) {
            Intent intent = new Intent(A182.this, A181.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        if (v.getId() == R.id.bs) {

            //AD//
            ji0.y();

            BitmapDrawable drawable = (BitmapDrawable) (imageViewMain).getDrawable();
            Bitmap bitmap = drawable.getBitmap();

            // Each share reuses one name, e.g. an app_name of "Quotes" gives Quotes.png, so every
            // share overwrites the previous file.
            String nameOfImage = getResources().getString(R.string.app_name) + ".png";

            File file_path = new File(getExternalCacheDir() + "/" + nameOfImage);

            Intent share;
            // Any exception from opening the file to getUriForFile ends in the catch;
            // getUriForFile throws when the authority or the cache path is not configured for the
            // FileProvider.
            try (FileOutputStream fOut = new FileOutputStream(file_path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
                fOut.close();

                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                // The authority is the package name found at run time plus ".fileprovider", e.g.
                // com.obbelix.quotesinurdu.fileprovider.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file_path));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            } catch (Exception e) {
                // A failed write ends the click here and no chooser
                // appears. Because this always returns, share is definitely assigned below.
                return;
            }

            startActivity(Intent.createChooser(share, "share image using"));
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a182);

        imageViewMain = (ImageView) findViewById(R.id.iv);
        Button button = (Button) findViewById(R.id.bs);

        //AD Related//
        MobileAds.a(this, new NoOpCallbackD(2));

        // load the banner ad
        adView =  (AdView) findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        final AdRequest adRequestFinal;
        adRequestFinal = new AdRequest(adRequest);
        adView.a(adRequestFinal);

        Button  allConfessionButton         = (Button) findViewById(R.id.bn);
        Button allConfessionCategoryButton  = (Button) findViewById(R.id.bp);
        Button showConfessionButton         = (Button) findViewById(R.id.bs);


        // One listener handles all three buttons, which are distinguished by view id.
        allConfessionButton.setOnClickListener(this);
        allConfessionCategoryButton.setOnClickListener(this);
        showConfessionButton.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
            Intent intent = new Intent(A182.this, PW.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
    }
}
