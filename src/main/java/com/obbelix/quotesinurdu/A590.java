/*
 * Displays one picture in a page chain, with Next to A591, Previous to A589 and Back to TW.
 * onCreate inflates the layout, starts a banner ad request and makes the activity the click
 * listener for all three buttons. onClick selects a branch by view id; sharing compresses the
 * shown bitmap to a PNG in the external cache and offers its FileProvider content URI through a
 * chooser.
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

public class A590 extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate and read when sharing; the share cast needs its drawable to be a
     * BitmapDrawable.
     */
    public ImageView iv;
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a590);
        iv=(ImageView)findViewById(R.id.iv);
        Button sharebtn=(Button) findViewById(R.id.bs);

        // init ads
        MobileAds.a(this, new NoOpCallbackS(5));


        //Banner Ads
        adView = (AdView) this.findViewById(R.id.adView);
        // A fresh builder with nothing set on it here is turned into the request for the banner
        // from the layout.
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
     * Clicks from views whose ids match none of the three buttons fall through and do nothing.
     */
    @Override
    public void onClick(View view) {

        // Forward navigation slides right to left, and finish keeps the left page off the back
        // stack.
        if(view.getId()==R.id.bn){
            Intent intent = new Intent(this,A591.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        }

        else if(view.getId()==R.id.bp){

            Intent intent = new Intent(this,A589.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }

        else if(view.getId()==R.id.bs){

            ji0.y();
            Bitmap b = ((BitmapDrawable)iv.getDrawable()).getBitmap();
            // The path depends only on the app name, so shares overwrite one file; an app name of
            // Quotes gives a name of Quotes.png.
            File cachePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name)+".png");
            Intent share;
            // Any exception ends the click here, so no chooser opens after a failed write.
            // This also keeps share definitely assigned.
            try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();

                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");

                // getUriForFile throws unless the authority names a FileProvider declared for the
                // app whose paths include this file; the catch then returns.
                Uri photo = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", cachePath);
                share.putExtra(Intent.EXTRA_STREAM, photo);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }catch (Exception e){return;}
            startActivity(Intent.createChooser(share, "share image using"));
        }

    }

    /**
     * Back runs the default handling, then opens TW and finishes this page.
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
