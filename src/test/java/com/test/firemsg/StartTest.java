/*
 * Robolectric tests of the splash screen's next button and of App's key-value storage. The splash
 * helper runs the lifecycle in two steps so the button can be seen hidden before the ad callbacks
 * run. The stub AdRequest posts its load result to the main looper, so the button only changes
 * state once that looper is idled. Storage is checked for lists, objects, defaults for missing
 * keys and clearing.
 */
package com.test.firemsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdRequest;
import com.lazygeniouz.aoa.AppOpenAdManager;
import com.lazygeniouz.aoa.configs.Configs;
import com.lazygeniouz.aoa.idelay.InitialDelay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Stops after start to check that next is hidden, then resumes and idles the main looper so
     * the posted ad load result is delivered.
     */
    private View startSplash(ActivityController<SplashActivity> splash) {
        splash.create().start();
        View next = splash.get().findViewById(R.id.next);
        assertEquals(View.INVISIBLE, next.getVisibility());
        splash.resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    @Test
    public void nextShowsOnceTheOpenAdIsDismissedAndOpensHome() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        View next = startSplash(splash);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A blank ad unit id makes the stub AdRequest report a load error, so this covers the failure
     * path that skips showing and dismissing.
     */
    @Test
    public void nextShowsWhenTheOpenAdFailsToLoad() {
        App.appOpenAdInstance = AppOpenAdManager.get(RuntimeEnvironment.getApplication(),
                new Configs(InitialDelay.NONE, "", new AdRequest.Builder().build(), () -> true));
        View next = startSplash(Robolectric.buildActivity(SplashActivity.class));
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    /**
     * A plain object with public fields to round-trip through object storage.
     */
    static class Score {
        String name;
        int value;
    }

    @Test
    public void storageKeepsListsAndObjectsAndGivesDefaultsForMissingKeys() {
        App.put("songs", Arrays.asList("a", "b"));
        assertEquals(Arrays.asList("a", "b"), App.getArrayList("songs", String.class));
        Score score = new Score();
        score.name = "x";
        score.value = 7;
        App.put("score", score);
        // getObject returns a value that must be cast to the requested class.
        assertEquals(7, ((Score) App.getObject("score", Score.class)).value);

        // A missing object gives null, while a missing list gives an empty list rather than null.
        assertNull(App.getObject("missing", Score.class));
        assertEquals(new ArrayList<String>(), App.getArrayList("missing", String.class));
        assertEquals(3, App.getInt("missing", 3));
        assertEquals("d", App.getString("missing", "d"));
        // After clearAll the saved list reads as empty, so clearing removes lists too.
        App.clearAll();
        assertTrue(App.getArrayList("songs", String.class).isEmpty());
    }
}
