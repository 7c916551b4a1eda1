/*
 * One page in a chain of image screens: next opens A642, previous opens A640 and system back opens
 * TW, each time with a slide animation followed by finish. On creation it loads the layout,
 * requests a banner for adView and makes this class the listener for all three buttons. The share
 * button saves the shown bitmap as a PNG in the external cache and launches a chooser with a
 * FileProvider URI so another app can receive it.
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

import app.ui.NoOpCallbackU;

public class A641 extends BaseActivity implements View.OnClickListener{
    public ImageView imageView;
    public AdView adView;
    @Override
    public final void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_a641);
        imageView=findViewById(R.id.iv);
        Button button=findViewById(R.id.bs);
        MobileAds.a(this,new NoOpCallbackU(2));
        adView=findViewById(R.id.adView);
        AdRequestBuilder builder=new AdRequestBuilder();
        AdRequest request=new AdRequest(builder);
        adView.a(request);
        Button btnNext=findViewById(R.id.bn),btnBack=findViewById(R.id.bp),btnShare=findViewById(R.id.bs);
        btnNext.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnShare.setOnClickListener(this);
    }
    @Override
    public final void onBackPressed(){
        super.onBackPressed();
        // Called after super.onBackPressed so the inherited back handling runs before TW is
        // opened.
        startActivity(new Intent(this, TW.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }
    @Override
    public void onClick(View v){
        int anim1,anim2;
        Intent intent;
        if(v.getId()==R.id.bn){
            startActivity(new Intent(this, A642.class));
            anim1=R.anim.slide_in_right;
            anim2=R.anim.slide_out_left;
            overridePendingTransition(anim1,anim2);
            finish();
        }
        else if(v.getId()==R.id.bp){
            // Going back uses slide_in_left with slide_out_right, the reverse of the forward pair.
            startActivity(new Intent(this, A640.class));
            anim1=R.anim.slide_in_left;
            anim2=R.anim.slide_out_right;
            overridePendingTransition(anim1,anim2);
            finish();
        }
        else if(v.getId()==R.id.bs){
            ji0.y();
            Bitmap bitmap=((BitmapDrawable) imageView.getDrawable()).getBitmap();
            File f=new File(getExternalCacheDir()+"/"+getResources().getString(R.string.app_name)+".png");
            try (FileOutputStream outputStream = new FileOutputStream(f)) {
                // Encodes the whole bitmap at full size; quality 100 is ignored for the lossless
                // PNG format.
                bitmap.compress(Bitmap.CompressFormat.PNG,100,outputStream);
                outputStream.flush();
                outputStream.close();
                intent=new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                // getUriForFile throws if the cache path is not covered by the provider's
                // configured paths; that lands in the catch and cancels the share.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", f));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            catch(Exception e){
                return;
            }
            // The chooser lets the user pick the target app each time.
            startActivity(Intent.createChooser(intent,"share image using"));
        }
    }
}
