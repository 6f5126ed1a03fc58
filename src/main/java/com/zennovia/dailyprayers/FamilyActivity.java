/*
 * Shows family prayers, following the same flow as the other prayer screens. onCreate sets up the
 * toolbar, a banner ad, an interstitial load and a spinner of nine titles. Each pick stores the
 * title in item and calls selected, which looks up the matching family_prayers text resource for
 * textView. A loaded interstitial is held in mInterstitialAd and shown when the user leaves by
 * back or by the up arrow.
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

public class FamilyActivity extends AppCompatActivity {
    private static final String TAG = "FragmentActivity";
    /**
     * Set by the spinner listener just before selected runs, and null before the first pick.
     */
    String item;
    /**
     * Filled only by a successful load and reset to null on failure. A null value means no ad is
     * shown on back.
     */
    private InterstitialAd mInterstitialAd;
    private TextView textView;
    /**
     * Nine titles at positions 0 to 8, matched by text against family_prayers_1 to
     * family_prayers_9. Position 3, "Pray Before Family Mealtime", is compared with
     * family_prayers_4 among the others.
     */
    String[] prayers = {"A Prayer of Blessing for Your Family", "Prayer of Protection for Your Family", "Pray for Mom and Day to Set an Example for Our Children", "Pray Before Family Mealtime", "A Family Prayer for Gratitude", "Pray Before Family Vacation", "Prayer For Family Time in the Car", "Prayer to Fight Sin with Thankfulness", "Kids Bedtime Prayer"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prayers_activity);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // Valid only after setSupportActionBar has installed the toolbar as the action bar.
        getSupportActionBar().setTitle(R.string.family_prayers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The callback can arrive after onCreate, so a back press before then finds no ad.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                FamilyActivity.this.mInterstitialAd = interstitialAd;
                Log.i(FamilyActivity.TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(FamilyActivity.TAG, loadAdError.getMessage());
                FamilyActivity.this.mInterstitialAd = null;
            }
        });
        ImageView iv = findViewById(R.id.imageView);
        iv.setImageResource(R.drawable.family);
        Spinner spinner = findViewById(R.id.spinner);
        this.textView = findViewById(R.id.textView);
        // The adapter takes the String array directly, which is why the listener can cast each
        // item to String.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.prayers);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                FamilyActivity.this.item = (String) adapterView.getItemAtPosition(pos);
                FamilyActivity.this.selected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The title resources are checked in order, 1 through 9, and the first equal one selects its
     * _t text. If item equals family_prayers_4, textView shows family_prayers_4_t. A title equal
     * to none of them leaves the text as it was.
     */
    private void selected() {
        if (this.item.equals(getResources().getString(R.string.family_prayers_1))) {
            this.textView.setText(R.string.family_prayers_1_t);
        } else if (this.item.equals(getResources().getString(R.string.family_prayers_2))) {
            this.textView.setText(R.string.family_prayers_2_t);
        } else if (this.item.equals(getResources().getString(R.string.family_prayers_3))) {
            this.textView.setText(R.string.family_prayers_3_t);
        } else if (this.item.equals(getResources().getString(R.string.family_prayers_4))) {
            this.textView.setText(R.string.family_prayers_4_t);
        } else if (this.item.equals(getResources().getString(R.string.family_prayers_5))) {
            this.textView.setText(R.string.family_prayers_5_t);
        } else if (this.item.equals(getResources().getString(R.string.family_prayers_6))) {
            this.textView.setText(R.string.family_prayers_6_t);
        } else if (this.item.equals(getResources().getString(R.string.family_prayers_7))) {
            this.textView.setText(R.string.family_prayers_7_t);
        } else if (this.item.equals(getResources().getString(R.string.family_prayers_8))) {
            this.textView.setText(R.string.family_prayers_8_t);
        } else if (this.item.equals(getResources().getString(R.string.family_prayers_9))) {
            this.textView.setText(R.string.family_prayers_9_t);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation runs first, and the ad is shown only if the load has already succeeded.
        // Otherwise a debug message is logged.
        super.onBackPressed();
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The ad failed to show.");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up arrow through onBackPressed so that both exits behave the same. Returning
        // true consumes the event.
        onBackPressed();
        return true;
    }
}
