/*
 * Reads two int extras, SCORE and SCORE1, from the launching intent and shows both with their
 * maximum in a single text view.
 */
package com.ixrotia.jitterclick;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/** Two-player score screen: both players' scores and the highscore, the higher of the two. */
public class twoplayerhighscore extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twoplayerhighscore);
        // Missing extras default to 0, so a bare launch shows 0, 0 and Highscore 0.
        int score = getIntent().getIntExtra("SCORE", 0);
        int score1 = getIntent().getIntExtra("SCORE1", 0);
        TextView textView = findViewById(R.id.textView);
        // Math.max picks the highscore: 7 and 12 give 12, and a tie shows the shared value.
        textView.setText("Player 1 Score: " + score + "\nPlayer 2 Score: " + score1
                + "\nHighscore: " + Math.max(score, score1));
    }
}
