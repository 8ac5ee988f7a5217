/*
 * Drives the play flow under Robolectric. Starting a song from home is tested, including the video
 * prompt for every row after the first. GameActivity rounds are played with taps on its board.
 * OverActivity is checked for stars, best score and its buttons. Host.prepare sets how long every
 * raw sound lasts, and the main looper clock is advanced by hand, so song lengths and idle times
 * decide when a round ends. OverActivity is given id 5, so its saved preferences are read as
 * stars5 and best5.
 */
package com.test.firemsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.test.firemsg.databinding.HolderItemBinding;
import com.test.firemsg.model.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Moves the main looper clock forward and runs every task due by then. idle(0) runs only the
     * tasks already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstSongOpensAfterTheInterstitialOthersAskToWatchAVideoFirst() {
        MainActivity home = Host.home();
        View list = home.findViewById(R.id.list);
        // Row 0 opens the game at once.
        Host.<HolderItemBinding>row(list, 0).getRoot().findViewById(R.id.play).performClick();
        Intent game = shadowOf(home).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(R.raw._rock_with_you, game.<Music>getParcelableExtra("music").id);

        // Row 1 first asks the user to watch a video.
        Host.<HolderItemBinding>row(list, 1).getRoot().findViewById(R.id.play).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Watch video ads, if you want to continue.",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Declining runs nothing, so no activity starts.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertNull(shadowOf(home).getNextStartedActivity());
        Host.<HolderItemBinding>row(list, 1).getRoot().findViewById(R.id.play).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting starts the game with row 1's song.
        idle(0);
        assertEquals(R.raw.morning_tune, shadowOf(home).getNextStartedActivity().<Music>getParcelableExtra("music").id);
    }

    /**
     * Every sound lasts soundMillis, which sets when the round can end. The Music parcel carries
     * id, title and speed.
     */
    private static ActivityController<GameActivity> game(int soundMillis) {
        Host.prepare(soundMillis);
        Music music = new Music();
        music.id = R.raw.night_melody;
        music.title = "Night Melody";
        music.speed = 7f;
        return Robolectric.buildActivity(GameActivity.class, new Intent().putExtra("music", music)).setup();
    }

    /** Taps the middle of the given lane, in the given row of the board seen from the bottom. */
    private static void tap(GameActivity game, int lane, int rowFromBottom) {
        View board = game.findViewById(R.id.board);
        // The board is treated as a 4 by 4 grid. On a 400 by 800 board, lane 1 in row 0 gives x =
        // 1.5 × 100 = 150 and y = 800 × (1 − 0.125) = 700.
        float x = (lane + 0.5f) * board.getWidth() / 4, y = board.getHeight() * (1 - (rowFromBottom + 0.5f) / 4);
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, which is enough to register a tap.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void tapsOnBlackTilesScoreAndAWrongTapLoses() {
        ActivityController<GameActivity> controller = game(3000);
        GameActivity game = controller.get();
        // Taps the lane that lane(0) returns in row 0, then lane(1) in row 1, for a score of 2.
        tap(game, game.lane(0), 0);
        tap(game, game.lane(1), 1);
        assertEquals("2", ((TextView) game.findViewById(R.id.score)).getText().toString());
        // Adding 1 modulo 4 always picks a different lane, with lane 3 wrapping to 0.
        tap(game, (game.lane(2) + 1) % 4, 2);
        Intent over = shadowOf(game).getNextStartedActivity();
        assertEquals(OverActivity.class.getName(), over.getComponent().getClassName());
        assertTrue(over.getBooleanExtra("lost_data", false));
        assertEquals(2, over.getIntExtra("score_data", -1));
        assertEquals("Night Melody", over.getStringExtra("judul"));

        // Pausing and resuming restarts the round, so the score reads 0.
        controller.pause().resume();
        assertEquals("0", ((TextView) game.findViewById(R.id.score)).getText().toString());
    }

    @Test
    public void aRoundPlayedToTheSongsEndWins() {
        // A 400 ms song.
        GameActivity game = game(400).get();
        tap(game, game.lane(0), 0);
        // 500 ms passes the song's end, so the round closes as won at 100 percent.
        idle(500);
        Intent over = shadowOf(game).getNextStartedActivity();
        assertFalse(over.getBooleanExtra("lost_data", true));
        assertEquals(100, over.getIntExtra("percent_data", 0));
        assertEquals(R.raw.night_melody, over.getIntExtra("id", 0));
    }

    @Test
    public void aBlackTileLeavingTheBottomLoses() {
        // A 60 s song, with no taps after the first.
        GameActivity game = game(60000).get();
        tap(game, game.lane(0), 0);
        // After 3 s, only 5 percent of the song has elapsed.
        idle(3000);
        Intent over = shadowOf(game).getNextStartedActivity();
        assertTrue(over.getBooleanExtra("lost_data", false));
        assertTrue(over.getIntExtra("percent_data", 100) < 10);
    }

    private static OverActivity over(int score, int percent, boolean lost, int best, int stars) {
        Host.prepare(2000);
        // The extras are the ones OverActivity reads. Id 5 makes its saved keys stars5 and best5.
        Intent intent = new Intent().putExtra("score_data", score).putExtra("percent_data", percent)
                .putExtra("lost_data", lost).putExtra("best_music", best).putExtra("bintang", stars)
                .putExtra("judul", "Morning Tune").putExtra("id", 5);
        return Robolectric.buildActivity(OverActivity.class, intent).setup().get();
    }

    private static int filledStars(OverActivity over) {
        int filled = 0;
        // Counts how many of the five star views show the filled star picture.
        for (int star : new int[]{R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5}) {
            ImageView view = over.findViewById(star);
            filled += Host.shows(R.drawable.ic_star_fill, view.getDrawable()) ? 1 : 0;
        }
        return filled;
    }

    @Test
    public void gameOverShowsAndSavesStarsAndBestWithoutLoweringThem() {
        // A score of 30 beats a best of 20, so 30 is shown and saved. Sixty percent gives 3 stars.
        OverActivity over = over(30, 60, true, 20, 1);
        assertEquals(3, filledStars(over));
        assertEquals("Best Score: 30", ((TextView) over.findViewById(R.id.best)).getText().toString());
        assertEquals(3, App.getInt("stars5", 0));
        assertEquals(30, App.getInt("best5", 0));

        // A saved value is never lowered. Stars rise from 3 to 4, but best stays 30 because 10 is
        // below it.
        assertEquals(4, filledStars(over(10, 95, true, 30, 3)));
        assertEquals(4, App.getInt("stars5", 0));
        assertEquals(30, App.getInt("best5", 0));
        // The same 95 percent shows 5 stars when the round is won. Five percent with a score of 0
        // shows none.
        assertEquals(5, filledStars(over(10, 95, false, 30, 4)));
        assertEquals(0, filledStars(over(0, 5, true, 0, 0)));
    }

    @Test
    public void replayQuitAndShareLeaveTheGameOverScreen() {
        OverActivity replayed = over(3, 50, true, 0, 0);
        // The service connections are dropped first, and replay must still close the screen.
        Host.disconnect();
        replayed.findViewById(R.id.replay).performClick();
        idle(500);
        assertTrue(replayed.isFinishing());

        OverActivity over = over(3, 50, true, 0, 0);
        // Share wraps its intent in a chooser, with the app name as the subject.
        over.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(over).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(over.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        over.findViewById(R.id.quit).performClick();
        assertTrue(over.isFinishing());
        // Quit closes the screen and opens home.
        assertEquals(MainActivity.class.getName(), shadowOf(over).getNextStartedActivity().getComponent().getClassName());
    }
}
