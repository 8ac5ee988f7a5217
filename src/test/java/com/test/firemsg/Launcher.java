/*
 * Starts the app on Robolectric. Every raw sound is given 3 s of media info, then the activity
 * that the manifest's launcher intent names is built. Time advances until the splash's next view
 * becomes visible, and then it is tapped. The activity that the splash starts is built, pending
 * service starts are delivered, and after 500 ms both screens are saved as PNG files. Native
 * graphics mode makes draw produce real pixels for these images.
 */
package com.test.firemsg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The start (README.md): runs the app on Robolectric as Android would. It opens the manifest's
 * launcher activity, taps "next" once it shows, and writes target/splash.png and target/home.png.
 * Not a test: surefire runs it only when named with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        // Must run before launch so that sounds and the music binder are ready when activities
        // bind.
        Host.prepare(3000);
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent, so the start screen follows the manifest.
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        View next = splash.findViewById(R.id.next);
        // Advances the main looper clock in 100 ms steps until next becomes visible.
        while (next.getVisibility() != View.VISIBLE) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        screenshot(splash, "splash");
        next.performClick();
        // Builds whichever activity the splash started, not a fixed class.
        Activity home = launch(shadowOf(splash).getNextStartedActivity());
        // Delivers home's start commands to MusicService before the screenshot.
        Host.startServices();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screenshot(home, "home");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name, so any Activity subclass the intent
        // names works.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The size comes from the configured qualifiers: 360 by 640 dp at hdpi, which is 1.5
        // times, gives 540 by 960 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target must already exist there.
        try (OutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/" + name + ".png");
    }
}
