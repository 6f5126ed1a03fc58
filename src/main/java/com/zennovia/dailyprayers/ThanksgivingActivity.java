/*
 * Shows a chosen thanksgiving prayer with a banner ad and an interstitial ad. onCreate sets up the
 * toolbar, requests both ads, and fills a spinner with the titles in prayers. Each spinner
 * selection stores the title in item and calls selected(), which matches it against string
 * resources and writes the matching prayer text into textView. Back and Up navigation both run
 * onBackPressed, which shows the interstitial only if its asynchronous load has already finished.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ThanksgivingActivity extends AppCompatActivity
{

    /**
     * Set only by the load callback, so it is null before the load finishes and after a failed
     * load; onBackPressed checks it before showing.
     */
    private InterstitialAd mInterstitialAd;
    private TextView textView;
    /**
     * Title of the current spinner entry, written by the selection listener just before selected()
     * reads it.
     */
    String item;
    private static final String TAG = "FragmentActivity";

    /**
     * Spinner titles in display order; selected() finds text by comparing these values to string
     * resources, so an entry with no equal resource leaves the text unchanged.
     */
    String []prayers ={
            "A Short Thanksgiving Prayer Before the Meal",
            "A Prayer of Thanks for Food and Family Before the Meal",
            "A Short Prayer of Thanks",
            "Prayer of Gratitude for the Simple Things",
            "A Child\u2019s Prayer of Thanks",
            "A Prayer to Teach Kids Thankfulness",
            "A Prayer for Mealtime Fellowship",
            "A Prayer of Thanks for Blessings Past and Present"

    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prayers_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.thanksgiving_prayers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdView mAdView = findViewById(R.id.adView);
        // The same request object serves the banner here and the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Clearing the reference on failure keeps onBackPressed from showing an ad
                        // that was never loaded.
                        mInterstitialAd = null;
                    }
                });
        ImageView imageView =findViewById(R.id.imageView);
        imageView.setImageResource(R.drawable.thanksgiving);

        Spinner spinner = findViewById(R.id.spinner);
        textView = findViewById(R.id.textView);
        // The adapter shows the prayers titles directly, so a spinner position maps to an array
        // index.
        ArrayAdapter<String> alertAdapter = new ArrayAdapter<>(ThanksgivingActivity.this, android.R.layout.simple_list_item_1,prayers);
        alertAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(alertAdapter);
        // Android also reports the first selection (position 0) once the adapter is attached, so a
        // prayer is shown without user input.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                item = parent.getItemAtPosition(position).toString();
                selected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


    }

    /**
     * Compares item with each title resource in turn and sets the body resource that pairs with
     * the first match. If nothing matches, textView keeps whatever text it had before. Each
     * comparison reads the resource again.
     */
    private void selected() {
        if(item.equals(getResources().getString(R.string.thanksgiving_prayers_1))){
            textView.setText(R.string.thanksgiving_prayers_1_t);
        }else if (item.equals(getResources().getString(R.string.thanksgiving_prayers_2))){
            textView.setText(R.string.thanksgiving_prayers_2_t);
        }else if (item.equals(getResources().getString(R.string.thanksgiving_prayers_3))){
            textView.setText(R.string.thanksgiving_prayers_3_t);
        }else if (item.equals(getResources().getString(R.string.thanksgiving_prayers_4))){
            textView.setText(R.string.thanksgiving_prayers_4_t);
        }else if (item.equals(getResources().getString(R.string.thanksgiving_prayers_5))){
            textView.setText(R.string.thanksgiving_prayers_5_t);
        }else if (item.equals(getResources().getString(R.string.thanksgiving_prayers_6))){
            textView.setText(R.string.thanksgiving_prayers_6_t);
        }else if (item.equals(getResources().getString(R.string.thanksgiving_prayers_7))){
            textView.setText(R.string.thanksgiving_prayers_7_t);
        }else if (item.equals(getResources().getString(R.string.thanksgiving_prayers_8))){
            textView.setText(R.string.thanksgiving_prayers_8_t);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The ad is shown after the default back handling has already run.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(ThanksgivingActivity.this);
        } else {
            Log.d("TAG", "The ad failed to show.");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends toolbar Up through the same back path, so Up can also show the interstitial;
        // returning true marks the event handled.
        onBackPressed();
        return true;
    }
}
