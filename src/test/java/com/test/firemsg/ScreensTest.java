/*
 * Robolectric tests that build the app's screens, tap their views and check two results: what App
 * stores under the keys "bg", "dg" and "bgMusic", and which activity each tap starts. The chosen
 * background and disc are checked again on a freshly built MainActivity, so a choice must outlive
 * the screen where it was made. Host supplies the prepared home screen, the gallery items and the
 * drawable checks.
 */
package com.test.firemsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.test.firemsg.isConfig.SetingAds;
import com.test.firemsg.model.DiskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Reads and consumes the next queued start intent, so calling it again reads the following
     * one; with nothing started, getNextStartedActivity gives null and this throws.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void backgroundPickerSavesTheTappedPictureForEveryScreen() {
        Host.prepare(2000);
        App.put("bg", R.drawable.bg_image1 | 0xffff);
        App.put("dg", R.drawable.disc | 0xffff);
        BackgrondActivity picker = Robolectric.buildActivity(BackgrondActivity.class).setup().get();
        assertTrue(Host.shows(R.drawable.bg_image1, picker.findViewById(R.id.backgrond).getBackground()));
        assertTrue(Host.shows(R.drawable.disc, ((ImageView) picker.findViewById(R.id.image)).getDrawable()));
        // Item 1 is the second picture, so bg_image2 must be saved under "bg" and shown on the
        // picker at once.
        Host.item(picker.findViewById(R.id.my_glide_gallery), 1).performClick();
        assertEquals(R.drawable.bg_image2, App.getInt("bg", 0));
        assertTrue(Host.shows(R.drawable.bg_image2, picker.findViewById(R.id.backgrond).getBackground()));
        // A new home screen reads the stored choice, proving it reaches every screen and not only
        // the picker.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Host.shows(R.drawable.bg_image2, home.findViewById(R.id.root_layout).getBackground()));
    }

    @Test
    public void discPickerFromHomeSavesTheTappedDisc() {
        MainActivity home = Host.home();
        home.findViewById(R.id.discButton).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(DiskActivity.class.getName(), open.getComponent().getClassName());
        DiskActivity picker = Robolectric.buildActivity(DiskActivity.class, open).setup().get();
        // Index 2 is the third disc, which must be saved as disc3 under "dg".
        Host.item(picker.findViewById(R.id.my_glide_gallery), 2).performClick();
        assertEquals(R.drawable.disc3, App.getInt("dg", 0));
        // The disc is checked on a rebuilt home screen because the stored key, not the picker,
        // drives what it shows.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView disc = again.findViewById(R.id.image);
        assertTrue(Host.shows(R.drawable.disc3, disc.getDrawable()));
    }

    @Test
    public void settingsSwitchSavesAndDrivesTheMusicAndLinksOpen() {
        // Music is set off before the screen is built, so the switch must start unchecked.
        App.put("bgMusic", false);
        MusicService music = Host.prepare(2000);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchMaterial musicSwitch = settings.findViewById(R.id.switch1);
        assertFalse(musicSwitch.isChecked());
        // Each click flips the stored flag and starts or stops the service's player to match.
        musicSwitch.performClick();
        assertTrue(App.getBoolean("bgMusic", false));
        assertTrue(MusicService.mPlayer.isPlaying());
        musicSwitch.performClick();
        assertFalse(App.getBoolean("bgMusic", true));
        assertFalse(MusicService.mPlayer.isPlaying());
        // After disconnecting, the switch must still save the flag even though no player is
        // checked.
        Host.disconnect();
        musicSwitch.performClick();
        assertTrue(App.getBoolean("bgMusic", false));

        // The rate row opens a view intent, and the policy row opens one whose data is the policy
        // address from SetingAds.
        settings.findViewById(R.id.linRate).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.linPolicy).performClick();
        assertEquals(SetingAds.PRIVACY_POLICY, shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.tutup).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void bottomBarOpensSettingsBackgroundAndExit() {
        MainActivity home = Host.home();
        home.findViewById(R.id.imgMN).performClick();
        assertEquals(SettingActivity.class.getName(), started(home));
        home.findViewById(R.id.imgBG).performClick();
        assertEquals(BackgrondActivity.class.getName(), started(home));
        // All three screens share the imgExt exit button, and each must open ExitActivity and
        // finish itself.
        Activity[] screens = {home, Robolectric.buildActivity(BackgrondActivity.class).setup().get(),
                Robolectric.buildActivity(SettingActivity.class).setup().get()};
        for (Activity screen : screens) {
            screen.findViewById(R.id.imgExt).performClick();
            assertEquals(ExitActivity.class.getName(), started(screen));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backOnHomeAsksToExitWhereCancelGoesHomeAndOkCloses() {
        MainActivity home = Host.home();
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), started(home));
        // Cancel and OK are tried on separate ExitActivity instances because the first one is
        // already finishing after cancel.
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.findViewById(R.id.btn_cancel).performClick();
        assertEquals(MainActivity.class.getName(), started(exit));
        assertTrue(exit.isFinishing());
        ExitActivity again = Robolectric.buildActivity(ExitActivity.class).setup().get();
        again.findViewById(R.id.btn_ok).performClick();
        assertTrue(again.isFinishing());
    }
}
