/*
 * Presents a single quote image page with a banner ad and Next, Back and Save buttons that all
 * feed one onClick. Next goes to A410 and Back to A408, with opposite slide animations, and both
 * finish this activity. The hardware Back key sends the user to PW instead. Save turns the
 * ImageView's bitmap into a PNG file in the external cache and launches a share chooser for it.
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

import app.ui.NoOpCallbackL;

public class A409 extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate; its drawable must be a BitmapDrawable for Save to work.
     */
    public ImageView quoteImageView;

    public AdView adView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a409);

        quoteImageView = (ImageView) findViewById(R.id.iv);
        Button butSave=(Button)findViewById(R.id.bs);



        MobileAds.a(this, new NoOpCallbackL(14));
        adView =(AdView) findViewById(R.id.adView);
        final AdRequestBuilder adRequest =new AdRequestBuilder();
        final AdRequest build=new AdRequest(adRequest);
        adView.a(build);


        View buttonNext= findViewById(R.id.bn);
        View buttonBack= findViewById(R.id.bp);

        // One listener serves all three buttons, so onClick must test view ids rather than rely on
        // separate handlers.
        buttonNext.setOnClickListener(this);
        buttonBack.setOnClickListener(this);
        butSave.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view){

        Intent intent;
        if(view.getId()==R.id.bn){
            intent=new Intent(this, A410.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        }else if(view.getId()==R.id.bp){
            intent=new Intent(this, A408.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();



        }else if(view.getId()==R.id.bs){

            ji0.y();

            final BitmapDrawable drawable = (BitmapDrawable) quoteImageView.getDrawable();

            final Bitmap bitmap = drawable.getBitmap();

            // Write the shown image to the cache dir and share it as a PNG
            final File downloadDirectory = new File(getExternalCacheDir()+"/"+getResources().getString(R.string.app_name) +".png");

            final Intent share;
            // Opening the stream creates or truncates the fixed-name file, so only the most recent
            // export exists at a time.
            try (final FileOutputStream outStream = new FileOutputStream(downloadDirectory)) {

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);

                outStream.flush();
                outStream.close();

                share = new Intent(Intent.ACTION_SEND);

                share.setType("image/png");

                // An authority not declared by the app, or a path outside its configured roots,
                // makes getUriForFile throw; the catch then returns without sharing.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", downloadDirectory));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch (final Exception e) { return; }

            // The chooser wraps share, which carries the content URI as EXTRA_STREAM and the type
            // image/png so receivers can filter on it.
            startActivity(Intent.createChooser(share, "share image using"));
        }



    }


    @Override
    public final void onBackPressed(){
        super.onBackPressed();

        final Intent intent= new Intent(A409.this, PW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

}
