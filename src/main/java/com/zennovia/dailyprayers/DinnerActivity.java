/*
 * Shows dinner prayers. onCreate inflates the shared prayers layout, sets up the toolbar with an
 * up arrow, loads a banner ad and starts an interstitial load. It then fills a spinner with prayer
 * titles. Picking a title stores it in item and calls selected, which compares it with the title
 * string resources and puts the matching prayer text into textView. A loaded interstitial is kept
 * in mInterstitialAd and shown from onBackPressed. The toolbar up arrow reaches onBackPressed
 * through onSupportNavigateUp.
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

public class DinnerActivity extends AppCompatActivity {
    private static final String TAG = "FragmentActivity";
    /**
     * Title most recently picked in the spinner. Only the selection listener sets it, right before
     * selected reads it, so it is null until the first pick.
     */
    String item;
    /**
     * Null until the load callback delivers an ad, and set back to null if loading fails.
     * onBackPressed checks it before showing.
     */
    private InterstitialAd mInterstitialAd;
    private TextView textView;
    /**
     * Ten spinner titles, positions 0 to 9. selected matches each one by its text against the
     * dinner_prayers_1 to dinner_prayers_10 strings. A title with no equal resource string leaves
     * the displayed text unchanged.
     */
    String[] prayers = {"A Prayer That This Food May Fuel Us to Do Your Work", "A Prayer in Remembrance of the Hungry", "A Prayer of Confession", "A Prayer for Family Mealtime", "A Prayer for Dinner Fellowship", "A Prayer for When Someone is Missed at the Table", "A Prayer for Dining Out", "A Prayer in Remembrance of the Last Supper", "A Prayer for When Food is Scarce", "A Prayer for the Drive-Thru"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prayers_activity);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran on the line
        // above, so these two calls must stay in this order.
        getSupportActionBar().setTitle(R.string.dinner_prayers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdView mAdView = findViewById(R.id.adView);
        // One request object serves both the banner and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The load is asynchronous, so the callback can run long after onCreate returns. A back
        // press before then finds mInterstitialAd still null.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                DinnerActivity.this.mInterstitialAd = interstitialAd;
                Log.i(DinnerActivity.TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(DinnerActivity.TAG, loadAdError.getMessage());
                DinnerActivity.this.mInterstitialAd = null;
            }
        });
        ImageView iv = findViewById(R.id.imageView);
        iv.setImageResource(R.drawable.dinner);
        Spinner spinner = findViewById(R.id.spinner);
        this.textView = findViewById(R.id.textView);
        // The same simple_list_item_1 row layout is used for both the closed spinner and its
        // drop-down rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.prayers);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // The cast holds because the adapter was built from the String array prayers. For
                // example, position 2 yields "A Prayer of Confession".
                DinnerActivity.this.item = (String) adapterView.getItemAtPosition(pos);
                DinnerActivity.this.selected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Each branch loads one title string and compares it with equals, and the first match sets the
     * text. If item equals the dinner_prayers_3 string, textView shows dinner_prayers_3_t. If
     * there is no match, the text is left unchanged. item must be non-null, which the listener
     * guarantees.
     */
    private void selected() {
        if (this.item.equals(getResources().getString(R.string.dinner_prayers_1))) {
            this.textView.setText(R.string.dinner_prayers_1_t);
        } else if (this.item.equals(getResources().getString(R.string.dinner_prayers_2))) {
            this.textView.setText(R.string.dinner_prayers_2_t);
        } else if (this.item.equals(getResources().getString(R.string.dinner_prayers_3))) {
            this.textView.setText(R.string.dinner_prayers_3_t);
        } else if (this.item.equals(getResources().getString(R.string.dinner_prayers_4))) {
            this.textView.setText(R.string.dinner_prayers_4_t);
        } else if (this.item.equals(getResources().getString(R.string.dinner_prayers_5))) {
            this.textView.setText(R.string.dinner_prayers_5_t);
        } else if (this.item.equals(getResources().getString(R.string.dinner_prayers_6))) {
            this.textView.setText(R.string.dinner_prayers_6_t);
        } else if (this.item.equals(getResources().getString(R.string.dinner_prayers_7))) {
            this.textView.setText(R.string.dinner_prayers_7_t);
        } else if (this.item.equals(getResources().getString(R.string.dinner_prayers_8))) {
            this.textView.setText(R.string.dinner_prayers_8_t);
        } else if (this.item.equals(getResources().getString(R.string.dinner_prayers_9))) {
            this.textView.setText(R.string.dinner_prayers_9_t);
        } else if (this.item.equals(getResources().getString(R.string.dinner_prayers_10))) {
            this.textView.setText(R.string.dinner_prayers_10_t);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the interstitial, if ready, is shown after it.
        // Without an ad, only a debug line is logged.
        super.onBackPressed();
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The ad failed to show.");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow through the same back path, so it shows the ad too. Returning
        // true marks the navigation as handled.
        onBackPressed();
        return true;
    }
}
