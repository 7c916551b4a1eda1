/*
 * Shows one image page with a banner ad, and lets the user move on to A587, go back to A580 or
 * share the picture. onCreate stores the ImageView in iv and registers this activity as the
 * listener on bn, bp and bs, so onClick branches on the view id. Page moves start the target with
 * a direction-matched slide and finish this activity. Sharing writes iv's bitmap as a PNG to the
 * external cache and starts a chooser with a FileProvider URI.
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

import app.ui.NoOpCallbackA;

public class A586 extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate and read by the share branch, which assumes it holds a BitmapDrawable.
     */
    public ImageView iv;
    public AdView adView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a586);
        iv=(ImageView)findViewById(R.id.iv);
        Button sharebtn=(Button) findViewById(R.id.bs);

        // init ads
        MobileAds.a(this, new NoOpCallbackA(1));

        //Banner Ads
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequest adRequest = new AdRequest(builder);
        adView.a(adRequest);

        Button next = (Button) findViewById(R.id.bn);
        Button previous = (Button) findViewById(R.id.bp);
        Button btn_share = (Button) findViewById(R.id.bs);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        btn_share.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        if(view.getId()==R.id.bn){
            Intent intent = new Intent(this,A587.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();

        }
        else if(view.getId()==R.id.bp){

            Intent intent = new Intent(this,A580.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        else if(view.getId()==R.id.bs){

            ji0.y();
            // This cast runs outside the try, so a missing drawable, or one that is not a bitmap,
            // throws instead of ending quietly.
            Bitmap b = ((BitmapDrawable)iv.getDrawable()).getBitmap();
            // This is the output file, e.g. "<external cache>/Quotes.png" for an app name of
            // "Quotes". Every page writes to that same file.
            File cachePath = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name)+".png");
            Intent share;
            // Write failures end the click, so the chooser never opens. Since the catch
            // always returns, share is definitely assigned below.
            try (FileOutputStream stream = new FileOutputStream(cachePath)) {
                // PNG ignores the quality value, so 100 has no effect on the output.
                b.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
                stream.close();

                share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");

                // The authority must match a FileProvider declared for this package; otherwise
                // this throws and the catch ends the click.
                Uri photo = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", cachePath);
                share.putExtra(Intent.EXTRA_STREAM, photo);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }catch (Exception e){return;}
            startActivity(Intent.createChooser(share, "share image using"));
        }

    }

    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        Intent intent = new Intent(this, TW.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }
}
