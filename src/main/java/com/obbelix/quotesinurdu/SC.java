/*
 * Menu screen that checks for an app update and connects three buttons to separate loading-task
 * listeners. The AppUpdateManager is kept in a field, and its update-info task reports to
 * UpdateCheckSuccessListener, built with this activity and code 0. Only a success listener is
 * added, so this class does not react when the check fails.
 */
package com.obbelix.quotesinurdu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.ui.LoadingTaskOneClickListener;
import app.ui.LoadingTaskThreeClickListener;
import app.ui.LoadingTaskTwoClickListener;
import app.ui.UpdateCheckSuccessListener;

import util.ActivitySetup;

/**
 * Back goes to Exit, not MainActivity.
 */
public class SC extends BaseActivity {

    public AppUpdateManager appUpdateManager;

    public static final int MAX_LEVEL = 0;

    public ProgressDialog progressDialog;

    @Override
    public final void onBackPressed() {
        // The default back handling runs before Exit is started, and finish removes SC from the
        // back stack.
        super.onBackPressed();
        startActivity(new Intent(this, Exit.class));
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_c);

        ActivitySetup.init(this);


        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckSuccessListener(this,0));

        // Each button gets a separate listener class built with this activity; btn1 to btn3 must
        // exist in activity_s_c, or findViewById returns null.
        findViewById(R.id.btn1).setOnClickListener(new LoadingTaskOneClickListener(this));

        findViewById(R.id.btn2).setOnClickListener(new LoadingTaskTwoClickListener(this));

        findViewById(R.id.btn3).setOnClickListener(new LoadingTaskThreeClickListener(this));

    }

}
