package com.test.firemsg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part under Robolectric, for the start and the tests: every raw sound is known to the
 * media player with the given length, bindService hands out MusicService's real binder, and
 * started services get their start command.
 */
final class Host {
    private static ServiceController<MusicService> music;

    static MusicService prepare(int soundMillis) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(soundMillis, 0));
        Application app = RuntimeEnvironment.getApplication();
        music = Robolectric.buildService(MusicService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                music.get().onBind(null));
        return music.get();
    }

    /** Delivers the start commands that the app has sent to MusicService since the last call. */
    static void startServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            music.withIntent(intent).startCommand(0, 1);
        }
    }
}
