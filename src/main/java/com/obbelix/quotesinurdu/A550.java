/*
 * Displays an image with a banner ad and handles three buttons through one click listener that
 * branches on the view id. onCreate loads the layout, stores the ImageView in a field, starts the
 * ad load and registers this activity on bn, bp and bs. For bn and bp, onClick starts the next or
 * previous page with a directional slide. For bs, it encodes the current bitmap as a PNG in the
 * external cache and opens a share chooser with a FileProvider URI. The share path depends on the
 * imageView field, which is only assigned in onCreate.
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

/**
 * Page between A549 and A557. Each move finishes this page, keeping one page on the back stack.
 */
public class A550 extends BaseActivity implements View.OnClickListener {
   public AdView adView;
   public ImageView imageView;

   @Override
   public void onClick(View view) {
      if(view.getId() == R.id.bn) {
         this.startActivity(new Intent(this, A557.class));
         this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
         this.finish();
      } else if(view.getId() == R.id.bp) {
         this.startActivity(new Intent(this, A549.class));
         this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
         this.finish();
      } else if(view.getId() == R.id.bs) {
         // Save the displayed image to the external cache and offer it for sharing
         ji0.y();
         // The drawable must be a non-null BitmapDrawable, because the cast and getBitmap run
         // outside the try.
         Bitmap bitmap = ((BitmapDrawable)this.imageView.getDrawable()).getBitmap();
         // The path uses only the app name, so all pages share one file and each share replaces
         // it, e.g. "<external cache>/<app_name>.png".
         File file = new File(this.getExternalCacheDir() + "/" + this.getResources().getString(R.string.app_name) + ".png");

         Intent intent;
         try (FileOutputStream stream = new FileOutputStream(file)) {
            // The quality hint 100 has no effect for lossless PNG output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/png");
            // getUriForFile runs inside the try, so an authority or path that the app's
            // FileProvider doesn't cover also ends the click without a chooser.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         } catch (Exception e) {
            // Returning keeps intent definitely assigned. Any write failure ends the click with
            // no chooser.
            return;
         }

         // createChooser wraps the send intent, so the user picks a target app each time.
         this.startActivity(Intent.createChooser(intent, "share image using"));
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.activity_a550);
      this.imageView = (ImageView)this.findViewById(R.id.iv);
      Button shareButton = (Button)this.findViewById(R.id.bs);
      MobileAds.a(this, new NoOpCallbackA(19));
      this.adView = (AdView)this.findViewById(R.id.adView);
      AdRequestBuilder requestBuilder = new AdRequestBuilder();
      AdRequest request = new AdRequest(requestBuilder);
      this.adView.a(request);
      Button nextButton = (Button)this.findViewById(R.id.bn);
      Button previousButton = (Button)this.findViewById(R.id.bp);
      shareButton = (Button)this.findViewById(R.id.bs);
      nextButton.setOnClickListener(this);
      previousButton.setOnClickListener(this);
      shareButton.setOnClickListener(this);
   }

   @Override
   public final void onBackPressed() {
      // Back returns to TW rather than A549, which finished when this page opened.
      super.onBackPressed();
      this.startActivity(new Intent(this, TW.class));
      this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      this.finish();
   }
}
