/*
 * Covers the home screen under Robolectric. It checks the song rows and saved pictures, the
 * background music service's play, pause and error paths, and the rate button and notice. It also
 * checks the generated data-binding mapper. App preferences are set before Host.home builds the
 * activity, because the list and pictures are read when it is created. Host.startServices must run
 * after home, so that MusicService receives the start commands home sent.
 */
package com.test.firemsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.test.firemsg.databinding.HolderItemBinding;
import com.test.firemsg.isConfig.SetingAds;
import com.test.firemsg.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void listShowsEverySongWithItsBestScoreStarsAndTheSavedPictures() {
        // Written before home is built, because the row and pictures are read during creation.
        App.put("best" + R.raw.morning_tune, 42);
        App.put("stars" + R.raw.morning_tune, 3);
        App.put("bg", R.drawable.bg_image3);
        App.put("dg", R.drawable.disc2);
        MainActivity home = Host.home();
        View list = home.findViewById(R.id.list);
        HolderItemBinding row = Host.row(list, 1);
        assertEquals(3, ((RecyclerView) list).getAdapter().getItemCount());
        assertEquals("Morning Tune", row.title.getText().toString());
        assertEquals("Best Score: 42", row.best.getText().toString());
        // Three saved stars fill star1 to star3, so star3 is filled and star4 still shows its
        // border.
        assertTrue(Host.shows(R.drawable.ic_star_fill, row.star3.getDrawable()));
        assertTrue(Host.shows(R.drawable.ic_star_border, row.star4.getDrawable()));
        assertTrue(Host.shows(R.drawable.bg_image3, home.findViewById(R.id.root_layout).getBackground()));
        ImageView disc = home.findViewById(R.id.image);
        assertTrue(Host.shows(R.drawable.disc2, disc.getDrawable()));
        // The disc animation runs for Constant.rotateSpeed, 8000 ms per turn.
        assertEquals(Constant.rotateSpeed, disc.getAnimation().getDuration());
    }

    @Test
    public void backgroundMusicPlaysWhenOnAndResumesWhereItPaused() {
        App.put("bgMusic", true);
        Host.home();
        Host.startServices();
        assertTrue(MusicService.mPlayer.isPlaying());
        // Lets 700 ms of playback pass on the main looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        MusicService music = Host.music.get();
        music.pauseMusic();
        int position = MusicService.mPlayer.getCurrentPosition();
        // Another 500 ms passes while paused. Resuming must continue from the recorded position,
        // not from a later one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        music.resumeMusic();
        assertTrue(MusicService.mPlayer.isPlaying());
        assertEquals(position, MusicService.mPlayer.getCurrentPosition());
    }

    @Test
    public void backgroundMusicSurvivesAPlayerErrorAndATrackThatCannotBePrepared() {
        App.put("bgMusic", true);
        Host.home();
        Host.startServices();
        // A player error is raised. The pause and resume that follow must not throw.
        shadowOf(MusicService.mPlayer).invokeErrorListener(1, 0);
        Host.music.get().pauseMusic();
        Host.music.get().resumeMusic();
        // A further start command with start id 2, after which the shared static player is
        // expected to be null.
        Host.music.startCommand(0, 2);
        assertNull(MusicService.mPlayer);

        // With no media info for any source, preparing a track fails, so a fresh service is left
        // with no player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        assertNull(MusicService.mPlayer);
    }

    @Test
    public void backgroundMusicStaysPausedWhenOff() {
        App.put("bgMusic", false);
        Host.home();
        Host.startServices();
        // With the setting off, the player exists but does not play.
        assertFalse(MusicService.mPlayer.isPlaying());
    }

    @Test
    public void rateOpensTheStoreAndStatusOneShowsTheNotice() {
        // STATUS is a static field that lives on across tests, so the finally block restores "0".
        SetingAds.STATUS = "1";
        try {
            MainActivity home = Host.home();
            home.findViewById(R.id.rateButton).performClick();
            Intent rate = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

            // The notice appears only after 2 seconds on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(SetingAds.PESAN, ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
            notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The notice's positive button opens SetingAds.LINK.
            assertEquals(SetingAds.LINK, shadowOf(home).getNextStartedActivity().getDataString());
        } finally {
            SetingAds.STATUS = "0";
        }
    }

    @Test
    public void bindingMapperChecksTheRootTagOfItsFiveLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int[] layouts = {R.layout.activity_main, R.layout.holder_item, R.layout.dialog_consent,
                R.layout.activity_game, R.layout.dialog_finish};
        for (int layout : layouts) {
            // Inflating through data binding must leave each of the five roots with a null tag.
            assertTrue(DataBindingUtil.inflate(inflater, layout, null, false).getRoot().getTag() == null);
        }
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View wrong = new FrameLayout(RuntimeEnvironment.getApplication());
        wrong.setTag("layout/activity_bg_0");
        // A view tagged for activity_bg but asked for as holder_item is rejected.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrong, R.layout.holder_item));
        // For the activity_bg layout id, the mapper returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, wrong, R.layout.activity_bg));
    }
}
