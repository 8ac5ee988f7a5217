/*
 * Checks the favourite tick box on the Robolectric home screen. Each tap updates the "fave" plus
 * song id preference and the favorite table, which the test reads through its own DbHandler. The
 * second test ticks two songs, opens the favourite screen from home's started intent and unticks
 * one there.
 */
package com.test.firemsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.test.firemsg.databinding.HolderItemBinding;
import com.test.firemsg.utils.DbHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    /**
     * Opens the same favorite.db the app writes to, so assertions see the rows that the taps made.
     */
    private final DbHandler db = new DbHandler(RuntimeEnvironment.getApplication());

    @Test
    public void tickingTheBoxSavesOneFavouriteRowAndUntickingRemovesIt() {
        MainActivity home = Host.home();
        HolderItemBinding row = Host.row(home.findViewById(R.id.list), 1);
        int song = R.raw.morning_tune;
        row.simpan.performClick();
        assertEquals("true", App.getString("fave" + song, null));
        assertEquals(1, db.getFavRow(song).size());
        // The box is unticked silently and then clicked, so it becomes ticked again. The song is
        // added a second time, yet only one row may exist.
        row.simpan.setChecked(false);
        row.simpan.performClick();
        assertEquals(1, db.getAllData().size());
        // This click unticks it, which must clear both the preference and the row.
        row.simpan.performClick();
        assertEquals("false", App.getString("fave" + song, null));
        assertEquals(0, db.getFavRow(song).size());
    }

    @Test
    public void favouriteTabListsTheTickedSongsAndUntickingRemovesOne() {
        MainActivity home = Host.home();
        View list = home.findViewById(R.id.list);
        // Rows 0 and 2 are ticked, which skips row 1.
        Host.<HolderItemBinding>row(list, 0).simpan.performClick();
        Host.<HolderItemBinding>row(list, 2).simpan.performClick();
        home.findViewById(R.id.favorite).performClick();
        Intent tab = shadowOf(home).getNextStartedActivity();
        assertEquals(FragmentFavorite.class.getName(), tab.getComponent().getClassName());

        // Built from the exact intent that home started.
        FragmentFavorite favorite = Robolectric.buildActivity(FragmentFavorite.class, tab).setup().get();
        View favorites = favorite.findViewById(R.id.list);
        assertEquals(2, ((RecyclerView) favorites).getAdapter().getItemCount());
        HolderItemBinding first = Host.row(favorites, 0);
        // The expected title keeps its leading space, exactly as the row displays it.
        assertEquals(" Rock With You", first.title.getText().toString());
        assertEquals("Night Melody", Host.<HolderItemBinding>row(favorites, 1).title.getText().toString());
        // Unticking inside the favourite list removes the row at once, as well as its preference
        // and database row.
        first.simpan.performClick();
        assertEquals(1, ((RecyclerView) favorites).getAdapter().getItemCount());
        assertEquals("false", App.getString("fave" + R.raw._rock_with_you, null));
        assertEquals(1, db.getAllData().size());
    }
}
