/*
 * Shows forgiveness prayers. onCreate sets up the toolbar, a banner ad, an interstitial load and a
 * spinner of three titles. A pick stores the title in item and calls selected, which compares it
 * with the three title resources and shows the matching prayer text. The interstitial is kept once
 * loaded and shown from onBackPressed, which the up arrow also calls.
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

public class ForgivenessActivity extends AppCompatActivity {
    private static final String TAG = "FragmentActivity";
    /**
     * The current spinner title, written by the listener before each selected call.
     */
    String item;
    /**
     * Stays null until the load succeeds and returns to null on failure.
     */
    private InterstitialAd mInterstitialAd;
    private TextView textView;
    /**
     * Three titles at positions 0 to 2, compared by text with forgiveness_prayers_1 to
     * forgiveness_prayers_3.
     */
    String[] prayers = {"Prayer to God for Forgiveness of Sins", "Prayer for Forgiving Others", "Short Prayer to Forgive Yourself"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prayers_activity);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // This lookup depends on setSupportActionBar having run first.
        getSupportActionBar().setTitle(R.string.forgiveness_prayers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The load finishes asynchronously, and only onAdLoaded makes an ad available to
        // onBackPressed.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ForgivenessActivity.this.mInterstitialAd = interstitialAd;
                Log.i(ForgivenessActivity.TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(ForgivenessActivity.TAG, loadAdError.getMessage());
                ForgivenessActivity.this.mInterstitialAd = null;
            }
        });
        ImageView iv = findViewById(R.id.imageView);
        iv.setImageResource(R.drawable.forgiveness);
        Spinner spinner = findViewById(R.id.spinner);
        this.textView = findViewById(R.id.textView);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.prayers);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // The cast is valid because the adapter holds the prayers Strings.
                ForgivenessActivity.this.item = (String) adapterView.getItemAtPosition(pos);
                ForgivenessActivity.this.selected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Compares item with each title resource in turn and shows the first match's text. Picking
     * position 1, "Prayer for Forgiving Others", shows forgiveness_prayers_2_t if it equals
     * forgiveness_prayers_2. With no match, nothing changes.
     */
    private void selected() {
        if (this.item.equals(getResources().getString(R.string.forgiveness_prayers_1))) {
            this.textView.setText(R.string.forgiveness_prayers_1_t);
        } else if (this.item.equals(getResources().getString(R.string.forgiveness_prayers_2))) {
            this.textView.setText(R.string.forgiveness_prayers_2_t);
        } else if (this.item.equals(getResources().getString(R.string.forgiveness_prayers_3))) {
            this.textView.setText(R.string.forgiveness_prayers_3_t);
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back behavior first, then shows the ad if one is loaded. Otherwise it
        // logs at debug level.
        super.onBackPressed();
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The ad failed to show.");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow reuses the back path and reports the event as handled.
        onBackPressed();
        return true;
    }
}
