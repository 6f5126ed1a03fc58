/*
 * Shows prayers for a friend. onCreate builds the toolbar with up navigation, loads a banner,
 * starts an interstitial load and fills a spinner with ten titles. Picking a title stores it in
 * item and calls selected, which finds the friend_prayers title resource equal to it and puts the
 * paired text into textView. mInterstitialAd is shared between the load callback that fills it and
 * onBackPressed, which shows it when present.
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

public class FriendActivity extends AppCompatActivity {
    private static final String TAG = "FragmentActivity";
    /**
     * Written by the spinner listener immediately before selected runs, so selected never sees a
     * stale value from another screen.
     */
    String item;
    /**
     * Non-null only after onAdLoaded, and cleared by onAdFailedToLoad.
     */
    private InterstitialAd mInterstitialAd;
    private TextView textView;
    String[] prayers = {"An Encouraging Prayer for a Friend", "A Prayer for When You\u2019re Watching a Friend Suffer", "Prayer for A Friend Who is Hurting", "A Prayer for God\u2019s Presence", "A Prayer for A Friend\u2019s Salvation", "Prayer for a Friend Struggling With Faith", "A Prayer for Broken Friendship", "A Prayer for a Friend\u2019s Job", "A Prayer for a Friend Who Is Moving", "Prayer for Trust"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prayers_activity);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // getSupportActionBar is set only after setSupportActionBar, so the order matters.
        getSupportActionBar().setTitle(R.string.friend_prayers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdView mAdView = findViewById(R.id.adView);
        // The same request is reused for the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Completes asynchronously, and an early back press finds mInterstitialAd null.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                FriendActivity.this.mInterstitialAd = interstitialAd;
                Log.i(FriendActivity.TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(FriendActivity.TAG, loadAdError.getMessage());
                FriendActivity.this.mInterstitialAd = null;
            }
        });
        ImageView iv = findViewById(R.id.imageView);
        iv.setImageResource(R.drawable.friend);
        Spinner spinner = findViewById(R.id.spinner);
        this.textView = findViewById(R.id.textView);
        // simple_list_item_1 is used for both the closed spinner and its drop-down rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, this.prayers);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Position 0 yields "An Encouraging Prayer for a Friend". The cast is safe because
                // the adapter holds Strings.
                FriendActivity.this.item = (String) adapterView.getItemAtPosition(pos);
                FriendActivity.this.selected();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Walks friend_prayers_1 to friend_prayers_10 in order and stops at the first title equal to
     * item. That branch sets textView to the paired _t resource. A title matching none of them
     * leaves the previous prayer text on screen.
     */
    private void selected() {
        if (this.item.equals(getResources().getString(R.string.friend_prayers_1))) {
            this.textView.setText(R.string.friend_prayers_1_t);
        } else if (this.item.equals(getResources().getString(R.string.friend_prayers_2))) {
            this.textView.setText(R.string.friend_prayers_2_t);
        } else if (this.item.equals(getResources().getString(R.string.friend_prayers_3))) {
            this.textView.setText(R.string.friend_prayers_3_t);
        } else if (this.item.equals(getResources().getString(R.string.friend_prayers_4))) {
            this.textView.setText(R.string.friend_prayers_4_t);
        } else if (this.item.equals(getResources().getString(R.string.friend_prayers_5))) {
            this.textView.setText(R.string.friend_prayers_5_t);
        } else if (this.item.equals(getResources().getString(R.string.friend_prayers_6))) {
            this.textView.setText(R.string.friend_prayers_6_t);
        } else if (this.item.equals(getResources().getString(R.string.friend_prayers_7))) {
            this.textView.setText(R.string.friend_prayers_7_t);
        } else if (this.item.equals(getResources().getString(R.string.friend_prayers_8))) {
            this.textView.setText(R.string.friend_prayers_8_t);
        } else if (this.item.equals(getResources().getString(R.string.friend_prayers_9))) {
            this.textView.setText(R.string.friend_prayers_9_t);
        } else if (this.item.equals(getResources().getString(R.string.friend_prayers_10))) {
            this.textView.setText(R.string.friend_prayers_10_t);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back action runs before the ad is shown. When no ad has loaded, only a debug
        // line is logged.
        super.onBackPressed();
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The ad failed to show.");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the up arrow through onBackPressed so both exits show the ad, and returns true to
        // consume the event.
        onBackPressed();
        return true;
    }
}
