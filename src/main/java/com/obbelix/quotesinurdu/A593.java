/*
 * Shows one picture page between A592 and A594 and shares that picture as a PNG, with Back going
 * to TW. onCreate inflates the layout, loads a banner ad and makes the activity the listener for
 * all three buttons. onClick branches on the view id; the navigation branches start a neighbour
 * and finish this page, and the share branch writes the bitmap to the external cache and hands its
 * content URI to a chooser.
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

import ads.AdRequest;
import ads.AdRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.NoOpCallbackS;

public class A593 extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate and used when sharing; the cast there needs a BitmapDrawable in the view.
     */
    public ImageView iv;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a593);
        iv=(ImageView)findViewById(R.id.iv);
        Button sharebtn=(Button) findViewById(R.id.bs);

        // init ads
        MobileAds.a(this, new NoOpCallbackS(8));


        //Banner Ads
        adView = (AdView) this.findViewById(R.id.adView);
        // A new builder with nothing set on it here is turned into the request that the layout's
        // banner loads.
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        adView.a(adRequest);

        Button next = (Button) findViewById(R.id.bn);
        Button previous = (Button) findViewById(R.id.bp);
        Button btn_share = (Button) findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        btn_share.setOnClickListener( this);

    }

    /**
     * A click from any view not matching the three button ids does nothing.
     */
    @Override
    public void onClick(View view) {

        if(view.getId()==R.id.bn){
            Intent intent = new Intent(this,A594.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        }

        else if(view.getId()==R.id.bp){

            // Going back one page slides left to right, the reverse of Next, and also finishes
            // this page.
            Intent intent = new Intent(this,A592.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }

        else if(view.getId()==R.id.bs){
            ji0.y();
            Bitmap b = ((BitmapDrawable)iv.getDrawable()).getBitmap();
            // All shares use one file named after the app, overwritten each time; an app name of
            // Quotes gives Quotes.png in the external cache.
            File cachePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name)+".png");
            Intent share;
            // The catch always returns, which keeps share definitely assigned and stops the share
            // on any write failure.
            try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();

                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");

                // getUriForFile throws unless the authority names a FileProvider declared for the
                // app whose paths include this file; the catch then ends the click.
                Uri photo = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", cachePath);
                share.putExtra(Intent.EXTRA_STREAM, photo);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }catch (Exception e){return;}
            startActivity(Intent.createChooser(share, "share image using"));
        }

    }

    /**
     * Back runs the default handling, then opens TW and finishes, leaving the chain.
     */
    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(this, TW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
