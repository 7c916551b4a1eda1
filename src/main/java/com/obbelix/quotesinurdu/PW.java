/*
 * Lists 47 personalities whose quotes can be opened, under an ad banner, and passes item taps to
 * ListItemClickListener with code 2. The numbered quote screens A97 to A99 return here on back,
 * and back from this screen goes to SC with a left-to-right slide. The lifecycle overrides at the
 * end only call the superclass.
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

public class PW extends BaseActivity {

    public ListView listView;

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then SC is started and this list is finished, so
        // it does not stay under SC.
        super.onBackPressed();
        startActivity(new Intent(this, SC.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_w);

        ActivitySetup.init(this);

        // Initialize the Mobile Ads SDK.
        MobileAds.a(this, new NoOpCallbackA(29));

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequestBuilder());
        adView.a(adRequest);

        // Stored in a field, but only onCreate assigns and uses it.
        listView = findViewById(R.id.listview);

        // The listener receives the array position on a tap: position 0 is the first label and
        // position 46 the last. Inserting or reordering labels shifts the position of every later
        // entry.
        String[] my_tab = {" 1. World Famous People Quotes in Urdu",
                " 2. Hazrat Ali Quotes in Urdu",
                " 3. Hazrat Abu Bakr Quotes in Urdu",
                " 4. Hazrat Umar Quotes in Urdu",
                " 5. Hazrat Usman Quotes in Urdu",
                " 6. Hazrat Imam Hassan Quotes in Urdu",
                " 7. Hazrat Imam Hussain Quotes in Urdu",
                " 8. Abdul Kalam Quotes in Urdu",
                " 9. Abdul Sattar Edhi Quotes in Urdu",
                "10. Abraham Lincoln Quotes in Urdu",
                "11. Abu Rayhan Al Biruni Quotes in Urdu",
                "12. Abu Yahya Quotes in Urdu",
                "13. Albert Einsten Quotes in Urdu",
                "14. Allama  Iqbal Quotes in Urdu",
                "15. Arastu Quotes in Urdu",
                "16. Ashfaq Ahmad Quotes in Urdu",
                "17. Baba Guru Nanak Quotes in Urdu",
                "18. Bano Qudsia Quotes in Urdu",
                "19. Bill Gates Quotes in Urdu",
                "20. Boo Ali Seena Quotes in Urdu",
                "21. Boxer Muhammad Ali Quotes in Urdu",
                "22. Hazrat Baba Bulleh Shah Quotes in Urdu",
                "23. Hazrat Data Ganj Bakhsh Quotes in Urdu",
                "24. Hazrat Easa A.S Quotes in Urdu",
                "25. Hazrat Imam Jafar Sadiq R.A Quotes in Urdu",
                "26. Hazrat Junaid Bagdadi Quotes in Urdu",
                "27. Hazrat Suleman A.S Quotes in Urdu",
                "28. Imam Ghazali Quotes in Urdu",
                "29. Imran Khan Quotes in Urdu",
                "30. Jalal Uddin Rumi Quotes in Urdu",
                "31. Khalil Girban Quotes in Urdu",
                "32. Khwaja Garib Nawaz Quotes in Urdu",
                "33. Mark Zuckerberg Quotes in Urdu",
                "34. Nelson Mandela Quotes in Urdu",
                "35. Qasim Ali Shah Quotes in Urdu",
                "36. Quaid E Azam Quotes in Urdu",
                "37. Saddat Hasan Manto Quotes in Urdu",
                "38. Sandeep Maheshwari Quotes in Urdu",
                "39. Shakespeare Quotes in Urdu",
                "40. Sheikh Saadi Quotes in Urdu",
                "41. Socrates Quotes in Urdu",
                "42. Steves Jobs Quotes in Urdu",
                "43. Molana Tariq Jameel Quotes in Urdu",
                "44. Umera Ahmad Quotes in Urdu",
                "45. Wasif Ali Wasif Quotes in Urdu",
                "46. Che Guevara Quotes in Urdu",
                "47. Joker Quotes in Urdu"};

        // simple_list_item_1 with text1 as the target view shows each string unchanged, so the
        // two-digit numbers from 10 up line up with the single-digit ones that start with a space.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(PW.this, android.R.layout.simple_list_item_1, android.R.id.text1, my_tab);

        listView.setAdapter(arrayAdapter);

        // CW uses the same listener class with 1. The two lists differ only in this argument and
        // in their labels.
        listView.setOnItemClickListener(new ListItemClickListener(this,2));

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
