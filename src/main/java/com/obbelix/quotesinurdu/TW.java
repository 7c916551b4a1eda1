/*
 * Shows a banner ad and a list of 32 Urdu quote categories. Taps on a row go to a
 * ListItemClickListener built with this activity and 3. Back opens SC with a slide animation.
 * onCreate does all the setup, and the other lifecycle overrides only defer to the base class.
 */
package com.obbelix.quotesinurdu;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import ads.AdRequestBuilder;
import ads.AdRequest;

import lists.ListItemClickListener;

import app.ui.NoOpCallbackA;

import util.ActivitySetup;

public class TW extends BaseActivity  {
    public ListView listView;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_w);
        ActivitySetup.init(this);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.a(this, new NoOpCallbackA(0));
        // findViewById only finds these views after setContentView has inflated activity_t_w, so
        // the lookups must follow it.
        AdView mAdView = findViewById(R.id.adView);
        AdRequestBuilder adRequest = new AdRequestBuilder();
        // The banner loads a request built from an AdRequestBuilder with no options set on it.
        mAdView.a(new AdRequest(adRequest));
        listView = findViewById(R.id.listview);


        // Row position p shows label p+1. For example, position 0 is "1. Deep Quotes" and position
        // 31 is "32. Zindagi". Labels 1 to 9 get a leading space so the numbers line up with the
        // two-digit ones.
        String[] names = new String[]{
                " 1. Deep Quotes in Urdu",
                " 2. Famous Quotes in Urdu",
                " 3. Forgiveness Quotes in Urdu",
                " 4. Islamic Quotes in Urdu",
                " 5. Love Quotes in Urdu",
                " 6. Motivational Quotes in Urdu",
                " 7. Parent Quotes in Urdu",
                " 8. Sabar Quotes in Urdu",
                " 9. Sad Love Quotes in Urdu",
                "10. Brother Quotes in Urdu",
                "11. Couple Quotes in Urdu",
                "12. Education Quotes in Urdu",
                "13. Emotional Quotes in Urdu",
                "14. Funny Quotes in Urdu",
                "15. Girls Attitude Quotes in Urdu",
                "16. Good Morning Quotes in Urdu",
                "17. Heart Touching Quotes in Urdu",
                "18. Heart Broken Quotes in Urdu",
                "19. Jumma Mubarak Quotes in Urdu",
                "20. Life Changing Quotes in Urdu",
                "21. Maa Quotes in Urdu",
                "22. Namaz Quotes in Urdu",
                "23. Novel Quotes in Urdu",
                "24. One Line Quotes in Urdu",
                "25. Positive Thinking Quotes in Urdu",
                "26. Psychology Quotes in Urdu",
                "27. Quran  Quotes in Urdu",
                "28. Rain Quotes in Urdu",
                "29. Respect Quotes in Urdu",
                "30. Romantic Quotes in Urdu",
                "31. Sad Quotes in Urdu",
                "32. Zindagi Quotes in Urdu",
        };

        // simple_list_item_1 with text1 puts each string into the platform's one-line row
        // TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1,names);
        listView.setAdapter(adapter);
        // The listener receives the clicked position, so reordering names changes which label each
        // position carries.
        listView.setOnItemClickListener(new ListItemClickListener(this,3));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, SC is started explicitly. The slide animation is applied
        // to that transition, and finish keeps TW off the back stack.
        Intent intent=new Intent(TW.this,SC.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
