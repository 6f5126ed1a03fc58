package com.zennovia.dailyprayers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher menu: one button for each category, whose tag names the activity that it opens.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
    }

    public void open(View button) {
        startActivity(new Intent().setClassName(this, (String) button.getTag()));
    }
}
