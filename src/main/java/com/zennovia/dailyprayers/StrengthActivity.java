/*
 * Shows a screen of strength prayers, with a header image, a banner ad, and a spinner of eight
 * titles. Picking a title stores it in item and calls selected(), which finds the equal
 * strength_prayers_N string and shows the paired _t prayer. An interstitial ad is requested in
 * onCreate and shown by onBackPressed, also used by the up arrow, but only once loading has
 * succeeded.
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

public class StrengthActivity extends AppCompatActivity {

    /**
     * Title last chosen in the spinner; the listener sets it right before selected() uses it.
     */
    String item;

    private static final String TAG = "FragmentActivity";
    /**
     * Remains null until onAdLoaded assigns it, and is cleared on load failure, which lets
     * onBackPressed skip showing.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Spinner positions follow this order. A title displays its prayer only if it equals a
     * strength_prayers_N string checked in selected().
     */
    String[] prayers = {"A Prayer for Strength When You’re At Your Weakest", "A Prayer for Strength and Encouragement", "A Prayer to Endure",
            "A Prayer for Wisdom and Strength Daily", "A Prayer for the Overwhelmed", "A Prayer for Strength Against Spiritual Warfare",
            "A Prayer for Strength to Surrender", "A Prayer for Guidance When Life is Challenging"};

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.prayers_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar so that getSupportActionBar() below can return it; the calls depend
        // on this order.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.strength_prayers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The load finishes asynchronously, so the ad may still be missing when the user goes
        // back.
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
        imageView.setImageResource(R.drawable.strength);

        Spinner spinner = findViewById(R.id.spinner);
        // A field rather than a local because selected() updates it after onCreate ends.
        textView = findViewById(R.id.textView);
////Create an ArrayAdapter using the string array and a default spinner layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, prayers);
////Specify the layout to use when the list of choices appears//Apply the adapter to the spinner
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);

        spinner.setAdapter(adapter);


        // The spinner reports its starting position 0 here, filling in the first prayer as the
        // screen opens.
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
     * Checks the resource titles in order and displays the first match; if none match, the text
     * view keeps its earlier content.
     */
    private void selected() {
        if (item.equals(getResources().getString(R.string.strength_prayers_1))) {
            textView.setText(R.string.strength_prayers_1_t);
        } else if (item.equals(getResources().getString(R.string.strength_prayers_2))) {
            textView.setText(R.string.strength_prayers_2_t);
        } else if (item.equals(getResources().getString(R.string.strength_prayers_3))) {
            textView.setText(R.string.strength_prayers_3_t);
        } else if (item.equals(getResources().getString(R.string.strength_prayers_4))) {
            textView.setText(R.string.strength_prayers_4_t);
        } else if (item.equals(getResources().getString(R.string.strength_prayers_5))) {
            textView.setText(R.string.strength_prayers_5_t);
        } else if (item.equals(getResources().getString(R.string.strength_prayers_6))) {
            textView.setText(R.string.strength_prayers_6_t);
        } else if (item.equals(getResources().getString(R.string.strength_prayers_7))) {
            textView.setText(R.string.strength_prayers_7_t);
        } else if (item.equals(getResources().getString(R.string.strength_prayers_8))) {
            textView.setText(R.string.strength_prayers_8_t);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Show the ad when the user presses the back button
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            // Hit when the interstitial is not loaded or failed to load; the screen closes with
            // just a log entry.
            Log.d("TAG", "The ad failed to show.");
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow follows the back path, ad check included; returning true reports the
        // navigation as handled.
        onBackPressed();
        return true;
    }
}
