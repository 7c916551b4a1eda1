/*
 * Shows one image page in a chain, with an ad banner and next, previous and share buttons.
 * onCreate inflates activity_a834 and makes this activity the listener of all three buttons, so
 * onClick branches on the clicked view's id. Next opens A835, previous opens A833 and back opens
 * TW, each finishing this page. Share writes the shown bitmap as a PNG into the external cache and
 * offers it through a chooser.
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

public class A834 extends BaseActivity implements View.OnClickListener {


    /**
     * Set in onCreate from R.id.iv; sharing reads its drawable, so it must hold a bitmap image by
     * then.
     */
    public ImageView quoteImageView;

    public AdView adView;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_a834);
        quoteImageView = findViewById(R.id.iv);
        Button shareButton = findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(6));
        adView = findViewById(R.id.adView);

        AdRequestBuilder adBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);

        adView.a(adRequest);


        View nButton = findViewById(R.id.bn);
        View pButton = findViewById(R.id.bp);
        View sButton = findViewById(R.id.bs);
        // A single listener serves all three buttons, so onClick relies on the view id to know
        // which was pressed.
        nButton.setOnClickListener(this);
        pButton.setOnClickListener(this);
        sButton.setOnClickListener(this);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Back skips the previous page and starts TW with a left slide.
        Intent categoryListActivity = new Intent(this, TW.class);
        startActivity(categoryListActivity);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.bn) {
            Intent nextPage = new Intent(this, A835.class);
            startActivity(nextPage);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing after each start keeps pages from piling up on the back stack while the
            // user pages through.
            finish();
        } else if (v.getId() == R.id.bp) {
            Intent previousPage = new Intent(this, A833.class);
            startActivity(previousPage);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        else if (v.getId() == R.id.bs) {
            // Write the shown image to the external cache and offer it to other apps
            ji0.y();
            // Needs a BitmapDrawable in the image view; any other drawable type throws
            // ClassCastException before the try is entered.
            BitmapDrawable drawable = (BitmapDrawable) quoteImageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            // Every share on every page reuses this name, overwriting the previous file; with
            // cache dir /c and app name X the path is /c/X.png.
            File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent sharingIntent;
            try (FileOutputStream outPutStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outPutStream);
                outPutStream.flush();
                outPutStream.close();
                sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/png");
                // The authority must match a FileProvider declared for this package whose paths
                // cover the external cache, or getUriForFile throws and the catch returns.
                sharingIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (Exception ex) {
                // This always returns, which lets sharingIntent count as assigned below; any write
                // failure ends the click before the chooser opens.
                return;
            }
            startActivity(Intent.createChooser(sharingIntent, "share image using"));
        }
    }

}
