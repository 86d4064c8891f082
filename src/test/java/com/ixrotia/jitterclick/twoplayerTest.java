/*
 * Robolectric tests that drive the twoplayer activity through its launcher entry, countdown,
 * per-player buttons, time-up hand-off and back key, then check the score screen's text on its
 * own. JUnit makes a new test instance per method, so every test starts from a freshly built and
 * set-up activity. The main looper is idled by hand so that posted callbacks run.
 */
package com.ixrotia.jitterclick;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class twoplayerTest {
    twoplayer game = Robolectric.buildActivity(twoplayer.class).setup().get();

    /**
     * The cast throws ClassCastException if the id does not belong to a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensTwoplayer() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixrotia.jitterclick");
        assertEquals(twoplayer.class.getName(), launch.getComponent().getClassName());
        // The launched game also colours the status bar with R.color.Red and shows both player
        // buttons.
        assertEquals(game.getColor(R.color.Red), game.getWindow().getStatusBarColor());
        assertTrue(game.findViewById(R.id.time2).isShown());
        assertTrue(game.findViewById(R.id.imageButton3).isShown());
    }

    @Test
    public void countdownStopsAtZero() throws Exception {
        // Eight one-second sleeps with idles, then a four-second wait, give twelve seconds of real
        // time before both timer views must read Time: 0.
        for (int i = 0; i < 8; i++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Time: 0", text(game, R.id.textView));
        assertEquals("Time: 0", text(game, R.id.textView5));
    }

    @Test
    public void eachButtonScoresForItsPlayer() {
        // time2 scores into textView3 and imageButton3 into textView4, so each tap changes only
        // its own player's view.
        game.findViewById(R.id.time2).performClick();
        assertEquals("Score: 1", text(game, R.id.textView3));
        assertEquals("Score: 0", text(game, R.id.textView4));
        game.findViewById(R.id.imageButton3).performClick();
        assertEquals("Score: 1", text(game, R.id.textView4));
    }

    @Test
    public void firstTapAfterTimeUpOpensScoreScreen() {
        game.findViewById(R.id.time2).performClick();
        game.findViewById(R.id.time2).performClick();
        // While count is nonzero, taps start no activity.
        assertNull(shadowOf(game).getNextStartedActivity());
        // Setting count to 0 stands for time running out; the expected SCORE1 of 1 shows that the
        // next tap is still counted before the score screen opens.
        game.count = 0;
        game.findViewById(R.id.imageButton3).performClick();
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(twoplayerhighscore.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("SCORE", 0));
        assertEquals(1, next.getIntExtra("SCORE1", 0));
    }

    @Test
    public void backKeepsTheGameOpen() {
        game.onBackPressed();
        assertFalse(game.isFinishing());
    }

    @Test
    public void scoreScreenShowsBothScoresAndTheHigher() {
        Intent scores = new Intent().putExtra("SCORE", 7).putExtra("SCORE1", 12);
        // The score screen is built straight from a hand-made intent, so it is tested apart from
        // the game.
        Activity a = Robolectric.buildActivity(twoplayerhighscore.class, scores).setup().get();
        assertEquals("Player 1 Score: 7\nPlayer 2 Score: 12\nHighscore: 12", text(a, R.id.textView));
    }
}
