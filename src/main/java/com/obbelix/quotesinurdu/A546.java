/*
 * Shows one image page and lets the user move to the neighbouring page activities or share the
 * image. onCreate sets the layout, holds on to the image view, requests an ad and last of all
 * registers this activity on the next, previous and share buttons. onClick selects a branch by
 * view id. Paging starts the neighbour and finishes the current page. Sharing saves the bitmap as
 * a PNG in the external cache and gives a chooser its FileProvider URI. Back goes to TW.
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

public class A546 extends BaseActivity implements View.OnClickListener {
   public AdView adView;
   /**
    * Stored in onCreate before the listeners, so it is set by the time the share branch reads it.
    */
   public ImageView imageView;

   @Override
   public void onClick(View view) {
      if(view.getId() == R.id.bn) {
         // Next starts A547 sliding in from the right; finishing keeps forward paging from piling
         // up activities.
         this.startActivity(new Intent(this, A547.class));
         this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
         this.finish();
      } else if(view.getId() == R.id.bp) {
         // Previous starts A545 with the reversed slide and finishes this page as well.
         this.startActivity(new Intent(this, A545.class));
         this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
         this.finish();
      } else if(view.getId() == R.id.bs) {
         // Save the displayed image to the external cache and offer it for sharing
         ji0.y();
         // The cast needs a BitmapDrawable in the image view.
         Bitmap bitmap = ((BitmapDrawable)this.imageView.getDrawable()).getBitmap();
         // If app_name is X, the file is X.png in the external cache directory, overwritten by
         // each later share.
         File file = new File(this.getExternalCacheDir() + "/" + this.getResources().getString(R.string.app_name) + ".png");

         Intent intent;
         try (FileOutputStream stream = new FileOutputStream(file)) {
            // The quality argument 100 is ignored because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            intent = new Intent("android.intent.action.SEND");
            intent.setType("image/png");
            // The authority is the package name plus ".fileprovider" and must match the declared
            // provider; getUriForFile throws for files outside its configured paths, and the catch
            // then ends the click.
            intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         } catch (Exception e) {
            // Returning keeps intent definitely assigned for the chooser. A write failure ends
            // the click.
            return;
         }

         this.startActivity(Intent.createChooser(intent, "share image using"));
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Setting the layout first lets the findViewById lookups below find the views.
      this.setContentView(R.layout.activity_a546);
      this.imageView = (ImageView)this.findViewById(R.id.iv);
      Button shareButton = (Button)this.findViewById(R.id.bs);
      MobileAds.a(this, new NoOpCallbackA(16));
      this.adView = (AdView)this.findViewById(R.id.adView);
      AdRequestBuilder requestBuilder = new AdRequestBuilder();
      AdRequest request = new AdRequest(requestBuilder);
      this.adView.a(request);
      Button nextButton = (Button)this.findViewById(R.id.bn);
      Button previousButton = (Button)this.findViewById(R.id.bp);
      shareButton = (Button)this.findViewById(R.id.bs);
      // Listeners come after imageView is assigned, so onClick cannot run before the share branch
      // has its view.
      nextButton.setOnClickListener(this);
      previousButton.setOnClickListener(this);
      shareButton.setOnClickListener(this);
   }

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      // Back leaves for TW rather than A545, using the leftward slide, and finishes this page.
      this.startActivity(new Intent(this, TW.class));
      this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      this.finish();
   }
}
