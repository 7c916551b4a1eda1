/*
 * Shows one quote image in a chain of screens. It has buttons to move forward to A105 or back to
 * A103, and a button that shares the shown image as a PNG file. onCreate binds the image and ad
 * views, starts an ad load and routes all three buttons to onClick. onClick picks the action by
 * the clicked view's id. Each move starts the neighbour screen, sets a slide animation and
 * finishes this one, so this screen does not stay on the back stack.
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

public class A104 extends BaseActivity
  implements View.OnClickListener
{
  public AdView adView;
  /**
   * The share branch casts this view's drawable to BitmapDrawable, so it must hold a bitmap image.
   */
  public ImageView quoteImage;

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.bn) {
      startActivity(new Intent(this, A105.class));
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
      finish();
    } else if (v.getId() == R.id.bp)
    {
      startActivity(new Intent(this, A103.class));
      // The reverse slide pair marks a backward move through the chain.
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
      finish();
    } else if (v.getId() == R.id.bs)
    {
      ji0.y();

      Bitmap bitmap = ((BitmapDrawable)this.quoteImage.getDrawable()).getBitmap();
      // The fixed file name means each share overwrites the previous file in the external cache
      // directory.
      File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
      Intent share;
      try (FileOutputStream outStream = new FileOutputStream(file)) {
        // The quality value of 100 has no effect, because PNG compression is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
        outStream.flush();
        outStream.close();

        share = new Intent("android.intent.action.SEND");
        share.setType("image/*");
        // getUriForFile throws if the authority or path does not match a declared FileProvider,
        // and the catch below then returns.
        share.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      } catch (Exception e) {
        // Without this return, share would not be definitely assigned at the chooser call.
        return;
      }
      startActivity(Intent.createChooser(share, "share image using"));
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_a104);
    this.quoteImage = ((ImageView)findViewById(R.id.iv));

    MobileAds.a(this, new NoOpCallbackA(6));

    this.adView = ((AdView)findViewById(R.id.adView));
    AdRequest adRequest = new AdRequest(new AdRequestBuilder());
    this.adView.a(adRequest);

    Button btnN = (Button)findViewById(R.id.bn);
    Button btnP = (Button)findViewById(R.id.bp);
    Button btnS = (Button)findViewById(R.id.bs);

    btnN.setOnClickListener(this);
    btnP.setOnClickListener(this);
    btnS.setOnClickListener(this);
  }

  @Override
  public final void onBackPressed() {
    // The default back handling runs first, then PW is started and this screen is finished with
    // the leftward slide.
    super.onBackPressed();
    Intent intent = new Intent(this, PW.class);
    startActivity(intent);
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    finish();
  }
}
