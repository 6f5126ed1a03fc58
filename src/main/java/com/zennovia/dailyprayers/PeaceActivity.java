/*
 * Shows a screen of peace prayers: a header image, a banner ad, and a spinner of fifteen titles
 * whose selection puts the matching prayer into a text view. The selection listener saves the
 * chosen title in item and calls selected(), which looks it up among the peace_prayers_N string
 * resources and sets the paired _t text. An interstitial ad starts loading during onCreate and is
 * shown from onBackPressed only if that load has already succeeded. The toolbar's up arrow calls
 * onBackPressed as well.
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

public class PeaceActivity extends AppCompatActivity {

    /**
     * Title most recently chosen in the spinner; selected() depends on the listener setting it
     * first.
     */
    String item;

    private static final String TAG = "FragmentActivity";
    /**
     * Null until the interstitial load succeeds, and reset to null on failure; onBackPressed
     * checks it before calling show.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Order here is the order in the spinner. A title shows its prayer only when it equals one of
     * the peace_prayers_N strings compared in selected().
     */
    String[] prayers = {"A Short Prayer for Peace", "A Prayer While Waiting", "For Peace Instead of War", "A Prayer for When Life is Messy",
            "A Daily Prayer for Joy and Strength", "A Prayer for Peace When You’re Facing Pain", "Prayer to Trade Worry for Rest",
            "To Receive the Gift of Peace", "An Evening Prayer When You’re Afraid", "A Prayer for Missing Peace",
            "A Prayer for Peace When You’re Overwhelmed", "A Prayer of Deliverance", "A Prayer For Patience",
            "A Prayer For Unshakable Peace", "A Prayer for Times of Crisis"};

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.prayers_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Has to come before getSupportActionBar(), which returns the toolbar only after it is
        // installed here.
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.peace_prayers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdView mAdView = findViewById(R.id.adView);
        // The same request serves the banner here and the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Loading is asynchronous; until onAdLoaded runs, mInterstitialAd stays null and leaving
        // the screen shows no ad.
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
        imageView.setImageResource(R.drawable.peace);

        Spinner spinner = findViewById(R.id.spinner);
        // Stored in a field so selected() can write prayer text after onCreate has finished.
        textView = findViewById(R.id.textView);
////Create an ArrayAdapter using the string array and a default spinner layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, prayers);
////Specify the layout to use when the list of choices appears//Apply the adapter to the spinner
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);

        spinner.setAdapter(adapter);


        // Because the spinner begins at position 0 and reports it here, the first prayer's text is
        // filled in when the screen opens.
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
     * Compares item with each resource title in turn and sets the body of the first match. With no
     * match, the text view is left unchanged.
     */
    private void selected() {
        if (item.equals(getResources().getString(R.string.peace_prayers_1))) {
            textView.setText(R.string.peace_prayers_1_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_2))) {
            textView.setText(R.string.peace_prayers_2_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_3))) {
            textView.setText(R.string.peace_prayers_3_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_4))) {
            textView.setText(R.string.peace_prayers_4_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_5))) {
            textView.setText(R.string.peace_prayers_5_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_6))) {
            textView.setText(R.string.peace_prayers_6_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_7))) {
            textView.setText(R.string.peace_prayers_7_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_8))) {
            textView.setText(R.string.peace_prayers_8_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_9))) {
            textView.setText(R.string.peace_prayers_9_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_10))) {
            textView.setText(R.string.peace_prayers_10_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_11))) {
            textView.setText(R.string.peace_prayers_11_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_12))) {
            textView.setText(R.string.peace_prayers_12_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_13))) {
            textView.setText(R.string.peace_prayers_13_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_14))) {
            textView.setText(R.string.peace_prayers_14_t);
        } else if (item.equals(getResources().getString(R.string.peace_prayers_15))) {
            textView.setText(R.string.peace_prayers_15_t);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Show the ad when the user presses the back button
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            // Taken when the interstitial has not loaded yet or its load failed; nothing is shown
            // apart from a log line.
            Log.d("TAG", "The ad failed to show.");
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow reuses back handling, so the interstitial logic applies to it too; true
        // tells the toolbar the event is handled.
        onBackPressed();
        return true;
    }
}
