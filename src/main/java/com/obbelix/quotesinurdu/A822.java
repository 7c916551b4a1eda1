/*
 * Shows one image page in a chain of screens, offering a step forward to A823, a step back to
 * A821, and sharing of the image shown. onCreate sets the layout, loads the banner ad view and
 * registers this activity as the one click listener. onClick picks its action from the clicked
 * view's id. A page move starts the target activity and then finishes this one, and the system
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

public class A822 extends BaseActivity implements View.OnClickListener{

    /**
     * Found in onCreate and used only when sharing, where its drawable is cast to BitmapDrawable;
     * the layout has to supply a bitmap.
     */
    public ImageView imageView;  //variables
    public AdView adView;

    /**
     * The view id decides the branch; any id other than the three tested here does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bn) {

            Intent intent = new Intent(A822.this, A823.class);
            startActivity(intent);
            // Has to follow startActivity at once to be applied; the page comes in from the right,
            // marking a forward move.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Because this page finishes, it is gone from the back stack when the next page shows.
            finish();
        } else if (v.getId() == R.id.bp) {

            Intent intent = new Intent(A822.this, A821.class);
            startActivity(intent);
            // The reversed slide directions mark this as a move back, not forward.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (v.getId() == R.id.bs) {

            ji0.y();
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            // The path is the same on every share, so the one PNG file in the external cache is
            // overwritten each time.
            File imagePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");

            Intent emailIntent;
            try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                // PNG is lossless, so the quality value 100 does nothing and the full bitmap is
                // saved.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("image/png");
                // FileProvider gives a content URI for the cache file under the authority package
                // name plus ".fileprovider"; if the app has no matching provider and path set up,
                // the call throws and the catch returns.
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", imagePath));
                // setFlags does not keep earlier flags; it sets the intent's flags to exactly this
                // one.
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (Exception e) {
                // The catch must return, because emailIntent is only assigned in the try and the
                // chooser line needs it.
                return;
            }
            // Showing a chooser means the user picks the app on each share rather than the share
            // going to a default.
            startActivity(Intent.createChooser(emailIntent, "share image using"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById can find the views only after this layout is set, so this line must come
        // first.
        setContentView(R.layout.activity_a822);
        imageView = (ImageView) findViewById(R.id.iv);
        Button shareButton = (Button) findViewById(R.id.bs);

        MobileAds.a(this, new NoOpCallbackA(23));

        adView = (AdView) findViewById(R.id.adView);
        AdRequestBuilder adBuilder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(adBuilder);
        adView.a(adRequest);

        View next = (Button) findViewById(R.id.bn);
        View previous =  (Button) findViewById(R.id.bp);
        View share =  (Button) findViewById(R.id.bs);

        // All three buttons report to this activity, and onClick tells them apart by their ids.
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        share.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Once the default back handling has run, TW is started with the backward slide and this
        // page finishes, so back leaves the chain instead of going one page back.
        super.onBackPressed();

        Intent intent = new Intent(A822.this, TW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
