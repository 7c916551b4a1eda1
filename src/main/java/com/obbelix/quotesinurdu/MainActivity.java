/*
 * Launch screen that decides whether to show a rate prompt, then sets up the ad banner and four
 * action buttons. A shared AppRate instance holds the thresholds, while the counters live in the
 * android_rate_pref_file preferences. The install date is written once, the launch count goes up
 * on every create, and the dialog appears only when the agree flag, the launch count and both time
 * gaps allow it. Back opens a yes/no dialog, and its listener can run the default back handling
 * through callSuperOnBackPressed.
 */
package com.obbelix.quotesinurdu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import ads.AdRequestBuilder;
import ads.AdRequest;

import java.util.Date;

import app.ui.ContactUsClickListener;
import app.ui.ExitDialogClickListener;
import app.ui.NoOpCallbackA;
import app.ui.OpenSecondScreenClickListener;
import app.ui.PrivacyPolicyClickListener;
import app.ui.ShareAppClickListener;

import util.ActivitySetup;

import rate.AppRate;
import rate.RateDialogClickListener;

public class MainActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ActivitySetup.init(this);


        // Creates the shared AppRate.instance only on the first launch in this process. Later
        // launches reuse it.
        if (AppRate.instance == null) {
            // The recheck inside the lock stops two threads that both saw null from each creating
            // an instance.
            synchronized (AppRate.class) {
                if (AppRate.instance == null) {
                    AppRate.instance = new AppRate(this);
                }
            }
        }

        // Rate prompt: record install date and launch count, then show the dialog once it is due
        AppRate appRate = AppRate.instance;
        // As used below, installDays is the minimum number of days since install, launchTimes the
        // minimum launch count, and remindInterval the minimum number of days since the stored
        // remind time.
        appRate.installDays = 0;
        appRate.launchTimes = 2;
        appRate.remindInterval = 28;
        // Every read and write below goes through this context's android_rate_pref_file with mode
        // 0, the private mode.
        Context rateContext = appRate.context;
        // The install date is written only while the stored value is missing or 0, so the time of
        // the first launch stays fixed.
        if (rateContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor editor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }
        // Counts every onCreate of this activity. For example, a stored 1 becomes 2, which meets
        // launchTimes = 2 in the check below.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor editor = rateContext.getSharedPreferences("android_rate_pref_file", 0).edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        // apply writes to disk later, but the cached SharedPreferences object holds the new count
        // at once, so the check below sees it.
        editor.apply();

        boolean showRateDialog = false;
        // The agree flag defaults to true when missing, so the prompt stays possible until a false
        // value is stored.
        if (rateContext.getSharedPreferences("android_rate_pref_file", 0).getBoolean("android_rate_is_agree_show_dialog", true)
                && rateContext.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) >= appRate.launchTimes) {
            long installDate = rateContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L);
            // With installDays = 0 this check always passes. The product is int until the 1000L
            // widens it: remindInterval = 28 gives 2,419,200 seconds, then 2,419,200,000 ms.
            if (new Date().getTime() - installDate >= appRate.installDays * 24 * 60 * 60 * 1000L) {
                // A missing remind time reads as 0, so now minus 0 is far more than 2,419,200,000
                // ms and that gate passes.
                long remindDate = rateContext.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_remind_interval", 0L);
                if (new Date().getTime() - remindDate >= appRate.remindInterval * 24 * 60 * 60 * 1000L) {
                    showRateDialog = true;
                }
            }
        }
        if (showRateDialog) {
            // A dialog needs a live window, so it is not shown if this activity is already
            // finishing.
            if (!isFinishing()) {
                int sdk = Build.VERSION.SDK_INT;
                AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this,
                        (sdk == 21 || sdk == 22) ? R.style.CustomLollipopDialogStyle : 0);
                rateBuilder.setMessage(getString(R.string.rate_dialog_message));
                rateBuilder.setTitle(getString(R.string.rate_dialog_title));
                // The dialog is not cancelable, so back does not close it; only its three buttons
                // do.
                rateBuilder.setCancelable(false);
                // The positive button gets appRate.storeUri and this activity. The neutral and
                // negative buttons use RateDialogClickListener with codes 0 and 1 and a null third
                // argument.
                rateBuilder.setPositiveButton(getString(R.string.rate_dialog_ok), new rate.RateButtonClickListener(appRate.storeUri, this));
                rateBuilder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateDialogClickListener(this, 0, null));
                rateBuilder.setNegativeButton(getString(R.string.rate_dialog_no), new RateDialogClickListener(this, 1, null));
                rateBuilder.create().show();
            }
        }

        // Initialize the Mobile Ads SDK.
        MobileAds.a(this, new NoOpCallbackA(28));


        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequestBuilder());
        adView.a(adRequest);
        ImageButton btnopenapp=findViewById(R.id.btnopenapp);
        // Each button gets its own listener object, built with this activity; what a click does is
        // defined in those classes.
        btnopenapp.setOnClickListener(new OpenSecondScreenClickListener(this));
        Button btnprivacypoli=findViewById(R.id.btnprivacypolicy);
        btnprivacypoli.setOnClickListener(new PrivacyPolicyClickListener(this));
        Button btnfeedback=findViewById(R.id.btnfeedback);
        btnfeedback.setOnClickListener(new ContactUsClickListener(this));
        Button btnshare=findViewById(R.id.btnshare);
        btnshare.setOnClickListener(new ShareAppClickListener(this));
    }

    // Lets the exit dialog listener run the default back handling
    public static void callSuperOnBackPressed(MainActivity activity) {
        // A static method cannot call super on another instance, so it goes through the private
        // helper below.
        activity.superOnBackPressed();
    }

        @Override
        public final void onBackPressed () {

            // Replaces the default back behaviour. Yes passes 1 and No passes 0 to
            // ExitDialogClickListener, and since the dialog is not cancelable, back does not close
            // it.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you Want To Exit").setCancelable(false).setPositiveButton("Yes",new ExitDialogClickListener(this,1)).setNegativeButton("No", new ExitDialogClickListener(this,0));
            AlertDialog alert = builder.create();
            alert.show();
    }

    private void superOnBackPressed() {
        // Calls Activity.onBackPressed directly and skips the dialog override above.
        super.onBackPressed();
    }
}
