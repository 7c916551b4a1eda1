/*
 * Shows one picture page, reached between A58 and A60, and shares that picture as a PNG; Back goes
 * to PW. onCreate inflates the layout, loads a banner ad and registers the activity as the single
 * listener for its three buttons. onClick branches on the view id: Next and Previous start a
 * neighbour and finish this page, while Share writes the bitmap to the external cache and sends a
 * FileProvider URI to a chooser.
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

public class A59 extends BaseActivity implements View.OnClickListener {

    /**
     * Read by the share branch, whose cast requires a BitmapDrawable in the view.
     */
    public ImageView iv;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any lookup, since findViewById searches this layout.
        setContentView(R.layout.activity_a59);
        iv=(ImageView)findViewById(R.id.iv);
        Button sharebtn=(Button) findViewById(R.id.bs);

        // init ads
        MobileAds.a(this, new NoOpCallbackS(4));

        //Banner Ads
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        adView.a(adRequest);

        Button next=(Button)findViewById(R.id.bn);
        Button previous=(Button)findViewById(R.id.bp);
        Button btn_share=(Button)findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        btn_share.setOnClickListener( this);
    }

    @Override
    public void onClick(View view) {

        // Next starts A60 with a right-to-left slide; finishing afterwards keeps this page off the
        // back stack.
        if(view.getId()==R.id.bn){
            Intent intent = new Intent(this,A60.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        }

        else if(view.getId()==R.id.bp){

            Intent intent = new Intent(this,A58.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }

        else if(view.getId()==R.id.bs){

            ji0.y();
            Bitmap b = ((BitmapDrawable)iv.getDrawable()).getBitmap();
            // One fixed file per app name, overwritten on each share; an app name of Quotes gives
            // a path ending in /Quotes.png.
            File cachePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name)+".png");
            Intent share;
            // Failures end the click. Because the catch never completes normally, share
            // is definitely assigned at the chooser call.
            try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                // For PNG, a lossless format, the quality argument has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();

                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");

                // The authority must name a FileProvider declared for the app with a path covering
                // this file; otherwise getUriForFile throws and the click ends.
                Uri photo = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", cachePath);
                share.putExtra(Intent.EXTRA_STREAM, photo);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }catch (Exception e){return;}
            startActivity(Intent.createChooser(share, "share image using"));
        }

    }

    /**
     * Unlike the other pages, Back here opens PW, after the default back handling runs.
     */
    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(this, PW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
