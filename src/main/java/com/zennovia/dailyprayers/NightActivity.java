/*
 * Shows a screen of night prayers: a header image, a banner ad, and a spinner of titles whose
 * selection fills a text view with the matching prayer. Choosing a title stores it in item and
 * calls selected(), which compares it against fifteen string resources and sets the text view to
 * the paired body. An interstitial ad loads in the background when the screen is created. If that
 * load has finished, the ad is shown from onBackPressed, which the toolbar's up arrow also calls.
 */
package com.zennovia.dailyprayers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class NightActivity extends  AppCompatActivity {

    /**
     * Last title picked in the spinner; the selection listener writes it just before selected()
     * reads it.
     */
    String item;

    private static final String TAG = "FragmentActivity";
    /**
     * Stays null until the asynchronous load in onCreate succeeds, and is set back to null when it
     * fails, so back handling can test it before showing.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Spinner entries in display order, so spinner position i is prayers[i]. A title gets text
     * only if it equals one of the night_prayers_N strings checked in selected().
     */
    String[] prayers = {"For A Good Night’s Sleep", "Before You Go to Bed", "At the End of A Hard Day", "A Beautiful Prayer to End the Day",
            "For Sweet Sleep", "A Bedtime Prayer to Stop an Anxious Heart", "Prayer for a Reset",
            "Night-time Blessing Prayer", "For True Rest", "Forgiveness at the End of the Day",
            "At the End of a Disappointing Day", "For Loved Ones", "For Peaceful Sleep",
            "Rest from Striving", "Evening Prayer of Confession"};

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.prayers_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must run before getSupportActionBar() below, which returns the toolbar only after this
        // call installs it.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.night_prayers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdView mAdView = findViewById(R.id.adView);
        // One request object is built here and passed to both the banner load and the interstitial
        // load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The result arrives later through the callback, so the ad may not be ready if the user
        // leaves soon after the screen opens.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });


        ImageView imageView = findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.night);

        Spinner spinner = findViewById(R.id.spinner);
        // Kept in a field because selected() writes the prayer text into it long after onCreate
        // has returned.
        textView = findViewById(R.id.textView);
////Create an ArrayAdapter using the string array and a default spinner layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, prayers);
////Specify the layout to use when the list of choices appears//Apply the adapter to the spinner
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);

        spinner.setAdapter(adapter);


        // The spinner starts at position 0 and reports it here, so the first title's text appears
        // before the user chooses anything.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                item = (String) adapterView.getItemAtPosition(i);
                selected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Checks the resource titles in order and sets the body of the first match; when item matches
     * none, the text view keeps whatever it showed before.
     */
    private void selected() {
        if (item.equals(getResources().getString(R.string.night_prayers_1))) {
            textView.setText(R.string.night_prayers_1_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_2))) {
            textView.setText(R.string.night_prayers_2_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_3))) {
            textView.setText(R.string.night_prayers_3_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_4))) {
            textView.setText(R.string.night_prayers_4_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_5))) {
            textView.setText(R.string.night_prayers_5_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_6))) {
            textView.setText(R.string.night_prayers_6_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_7))) {
            textView.setText(R.string.night_prayers_7_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_8))) {
            textView.setText(R.string.night_prayers_8_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_9))) {
            textView.setText(R.string.night_prayers_9_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_10))) {
            textView.setText(R.string.night_prayers_10_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_11))) {
            textView.setText(R.string.night_prayers_11_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_12))) {
            textView.setText(R.string.night_prayers_12_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_13))) {
            textView.setText(R.string.night_prayers_13_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_14))) {
            textView.setText(R.string.night_prayers_14_t);
        } else if (item.equals(getResources().getString(R.string.night_prayers_15))) {
            textView.setText(R.string.night_prayers_15_t);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Show the ad when the user presses the back button
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            // Reached when the interstitial has not finished loading or failed to load; no ad is
            // shown, only a debug log entry.
            Log.d("TAG", "The ad failed to show.");
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar's up arrow through the same back handling, so the interstitial check
        // runs for both; returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }

}
