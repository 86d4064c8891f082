package com.ixrotia.jitterclick;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Two-player tapping screen: each player has a button and a score, and a shared countdown runs
 * from 10.
 */
public class twoplayer extends AppCompatActivity implements View.OnClickListener {
    int minteger = 0;
    int minteger1 = 0;
    int score = 0;
    int score1 = 0;
    private ImageButton mFirstButton;
    private ImageButton mSecondButton;
    int count = 10;
    boolean continueThread = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twoplayer);
        // Status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor exists only from Lollipop, so older devices keep the default bar
            // colour.
            window.setStatusBarColor(getResources().getColor(R.color.Red));}
        // Call up the button using the ID's from the xml files
        mFirstButton = findViewById(R.id.time2);
        mSecondButton = findViewById(R.id.imageButton3);
// set the click listeners for the buttons
        mFirstButton.setOnClickListener(this);
        mSecondButton.setOnClickListener(this);
        // call up timer into play from xml layout
        final TextView textView = findViewById(R.id.textView);
        final TextView textView1 = findViewById(R.id.textView5);
        //Start thread to update timer
        final Thread t = new Thread() {
// Set the thread to run
            @Override
            public void run() {
                // Loop while the thread may continue
                while (continueThread) {
                    try {
                        // Sleep for 1 second
                        Thread.sleep(1000);
                        count--;
                        // Inserts runnable object
                        runOnUiThread(new Runnable() {
                            @Override
                            // to run the timer
                            public void run() {
                                // From 10, the label shows "Time: 9" after the first second.
                                textView.setText("Time: " + count);
                                textView1.setText("Time: " + count);
                            } });
                        // To catch the exception
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop goes on while continueThread is
                        // true.
                        e.printStackTrace();
                    }
                    // To check the count
                    if (count == 0) {
                        // Stop updating the timer
                        break; }}}};
        // Started after both timer labels are found, because the posted updates write to them.
        t.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        continueThread = false;
    }
    // The back button is disabled
    @Override
    public void onBackPressed() {
    }
    //Increment if clicked each time and update the score as it runs
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time2:
                score++;
                TextView displayInteger2 = findViewById(R.id.textView3);
                displayInteger2.setText(("Score: " + score));
                break;
            case R.id.imageButton3:
                score1++;
                TextView displayInteger1 = findViewById(R.id.textView4);
                displayInteger1.setText(("Score: " + score1));
                break;
        }
    // When the timer has run out, show the highscore and the scores
    if (count == 0) {
        // This only runs inside onClick, so the score screen opens on the first tap after the
        // timer reaches zero, not when it gets there.
        Intent gogame = new Intent(this,twoplayerhighscore.class);
        gogame.putExtra("SCORE", score);
        gogame.putExtra("SCORE1", score1);
        startActivity(gogame);
    }
}}
