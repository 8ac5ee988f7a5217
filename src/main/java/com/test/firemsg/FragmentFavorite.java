/*
 * Shows the favourite songs stored by DbHandler as one SectionAdapter section of holder_item rows
 * in the activity_main list. The toggle starts on the favorite tab, and choosing songs opens
 * MainActivity and closes this screen. Each row reads its best score and stars through App under
 * keys made from the song id. Unticking a row's box removes the song everywhere it is kept; a tap
 * on play starts GameActivity with a Music built from the row.
 */
package com.test.firemsg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.firemsg.databinding.ActivityMainBinding;
import com.test.firemsg.databinding.HolderItemBinding;
import com.test.firemsg.model.BackGrondData;
import com.test.firemsg.model.Music;
import com.test.firemsg.model.MusicDB;
import com.test.firemsg.support.SectionAdapter;
import com.test.firemsg.utils.DbHandler;

/**
 * The favourite tab of the home screen, in its layout: the songs saved in DbHandler. Unticking a
 * row's box removes the song from the favourites; the songs tab goes back to MainActivity.
 */
public class FragmentFavorite extends BaseActivity {

    private ActivityMainBinding binding;
    private DbHandler databaseHandler;
    private final SectionAdapter adapter = new SectionAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        databaseHandler = new DbHandler(getApplicationContext());
        // BackGrondData.saved falls back to the default picture when the saved id is not one the
        // picker offers now.
        binding.getRoot().setBackgroundResource(BackGrondData.saved("bg", R.drawable.bg_image1));
        binding.image.setImageResource(BackGrondData.saved("dg", R.drawable.disc));
        binding.toggle.check(R.id.favorite);
        binding.toggle.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.songs) {
                startActivity(new Intent(getBaseContext(), MainActivity.class));
                finish();
            }
        });

        adapter.addSection(new SectionAdapter.SectionList<MusicDB, HolderItemBinding>(R.layout.holder_item, databaseHandler.getAllData()) {
            @Override
            protected void onBindItem(HolderItemBinding b, MusicDB item, int position) {
                b.title.setText(item.getTitle());
                b.number.setVisibility(View.GONE);
                // A song never played has no saved best, so it shows 0.
                b.best.setText(String.format("Best Score: %s", App.getInt("best" + item.getId(), 0)));
                // Every row here is a favourite, so the box always starts ticked.
                b.simpan.setChecked(true);
                // Stars fill from the left: with 3 stored, star1 to star3 get ic_star_fill and
                // star4 and star5 get ic_star_border. A value above 5 fills all five, and 0 or
                // less fills none.
                int stars = App.getInt("stars" + item.getId(), 0);
                ImageView[] starViews = {b.star1, b.star2, b.star3, b.star4, b.star5};
                for (int i = 0; i < starViews.length; i++) {
                    starViews[i].setImageResource(i < stars ? R.drawable.ic_star_fill : R.drawable.ic_star_border);
                }
            }

            @Override
            protected void onClick(View view, HolderItemBinding b, MusicDB item, int position) {
                // The flag goes to "false", then the DbHandler row is removed, then the item
                // leaves this section's list. notifyDataSetChanged redraws every row, so the rows
                // below the removed one are shown at their new positions.
                if (view.getId() == R.id.simpan) {
                    App.put("fave" + item.getId(), "false");
                    databaseHandler.RemoveFav(item);
                    getItems().remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    // Only id, title and speed are copied into the Music. The other fields keep
                    // their defaults, and GameActivity reads the best score and stars from App
                    // itself.
                    Music music = new Music();
                    music.id = item.getId();
                    music.title = item.getTitle();
                    music.speed = item.getSpeed();
                    startActivity(new Intent(FragmentFavorite.this, GameActivity.class).putExtra("music", music));
                }
            }
        }.setClickableViews(R.id.simpan, R.id.play));
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
    }
}
