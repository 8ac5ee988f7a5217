package com.test.firemsg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedDrawable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part under Robolectric, for the start and the tests: every raw sound is known to the
 * media player with the given length, bindService hands out MusicService's real binder, and
 * started services get their start command.
 */
final class Host {
    static ServiceController<MusicService> music;

    static MusicService prepare(int soundMillis) {
        // Every source reports soundMillis as its length, so tracks end when the tests expect.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(soundMillis, 0));
        Application app = RuntimeEnvironment.getApplication();
        // Replaces the service from any earlier prepare; all tests share this static.
        music = Robolectric.buildService(MusicService.class).create();
        // Binding hands out the real service's binder, so activities reach the same instance the
        // tests inspect.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                music.get().onBind(null));
        return music.get();
    }

    /** Delivers the start commands that the app has sent to MusicService since the last call. */
    static void startServices() {
        Application app = RuntimeEnvironment.getApplication();
        // Drains the queue. Each intent gets flags 0 and start id 1.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            music.withIntent(intent).startCommand(0, 1);
        }
    }

    /** The system drops the music service's connections, as when its process dies. */
    static void disconnect() {
        for (ServiceConnection connection : shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()) {
            // Only the connections are told; nothing unbinds.
            connection.onServiceDisconnected(new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class));
        }
    }

    /** Home as the app starts it, with the host prepared. */
    static MainActivity home() {
        // Prepared before the activity, which may bind the service during setup.
        prepare(2000);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The view of a list's row, once the list is laid out. */
    static View item(View list, int position) {
        RecyclerView recyclerView = (RecyclerView) list;
        // 0 is an UNSPECIFIED measure spec. The fixed 480 x 2000 layout binds only the rows that
        // fit; any other position gives null.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 480, 2000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static <B extends ViewDataBinding> B row(View list, int position) {
        return DataBindingUtil.getBinding(item(list, position));
    }

    /** The picture that a view shows, also through the disc's RoundedImageView. */
    private static Bitmap picture(Drawable drawable) {
        // Any other drawable must be a BitmapDrawable, or the cast fails.
        return drawable instanceof RoundedDrawable ? ((RoundedDrawable) drawable).getSourceBitmap()
                : ((BitmapDrawable) drawable).getBitmap();
    }

    /** Whether the drawable shows the picture of the given drawable resource. */
    static boolean shows(int drawableId, Drawable drawable) {
        // Compares pixels, so two separate drawables of one resource match.
        return picture(RuntimeEnvironment.getApplication().getDrawable(drawableId)).sameAs(picture(drawable));
    }
}
