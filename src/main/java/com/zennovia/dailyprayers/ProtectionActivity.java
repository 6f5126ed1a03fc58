/*
 * Shows a screen of protection prayers, with a header image, a banner ad, and a spinner of eight
 * titles. The selection listener saves the chosen title in item and calls selected(), which
 * matches it against the protection_prayers_N strings to pick the text shown. An interstitial ad
 * loads during onCreate, and onBackPressed, also reached from the up arrow, shows it if the load
 * has succeeded.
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

public class ProtectionActivity extends AppCompatActivity {

    /**
     * Most recent spinner choice, set by the listener immediately before selected() reads it.
     */
    String item;

    private static final String TAG = "FragmentActivity";
    /**
     * Null until the asynchronous load succeeds and null again after a failure; onBackPressed
     * tests it first.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Spinner order follows this array. Each title needs an equal protection_prayers_N string for
     * selected() to display its prayer.
     */
    String[] prayers = {"Prayer for the Protection and Safety of Family", "Prayer for Children’s Security", "Prayer for Comfort and Protection",
            "Prayer for Protection from Evil", "Thanks for God’s Protection",
            "Protection of God", "Prayer of Joy and Security", "My Lord, My Shepherd"};

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.prayers_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must precede getSupportActionBar(), which returns the toolbar only after this call
        // installs it.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.protection_prayers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Completes on a callback, so leaving the screen before it finishes shows no interstitial.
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
        imageView.setImageResource(R.drawable.protection);

        Spinner spinner = findViewById(R.id.spinner);
        // Kept as a field because selected() sets its text after onCreate returns.
        textView = findViewById(R.id.textView);
////Create an ArrayAdapter using the string array and a default spinner layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, prayers);
////Specify the layout to use when the list of choices appears//Apply the adapter to the spinner
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);

        spinner.setAdapter(adapter);


        // Position 0 is selected at start and reported here, so the first prayer appears without
        // user input.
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
     * Tries the eight resource titles in order and shows the first match; an unmatched item leaves
     * the previous text in place.
     */
    private void selected() {
        if (item.equals(getResources().getString(R.string.protection_prayers_1))) {
            textView.setText(R.string.protection_prayers_1_t);
        } else if (item.equals(getResources().getString(R.string.protection_prayers_2))) {
            textView.setText(R.string.protection_prayers_2_t);
        } else if (item.equals(getResources().getString(R.string.protection_prayers_3))) {
            textView.setText(R.string.protection_prayers_3_t);
        } else if (item.equals(getResources().getString(R.string.protection_prayers_4))) {
            textView.setText(R.string.protection_prayers_4_t);
        } else if (item.equals(getResources().getString(R.string.protection_prayers_5))) {
            textView.setText(R.string.protection_prayers_5_t);
        } else if (item.equals(getResources().getString(R.string.protection_prayers_6))) {
            textView.setText(R.string.protection_prayers_6_t);
        } else if (item.equals(getResources().getString(R.string.protection_prayers_7))) {
            textView.setText(R.string.protection_prayers_7_t);
        } else if (item.equals(getResources().getString(R.string.protection_prayers_8))) {
            textView.setText(R.string.protection_prayers_8_t);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Show the ad when the user presses the back button
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            // Runs when no interstitial is ready, because it has not finished loading or failed;
            // only a log entry results.
            Log.d("TAG", "The ad failed to show.");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Gives the up arrow the same behaviour as back, including the ad check; true marks it
        // handled.
        onBackPressed();
        return true;
    }
}
