/*
 * Shows the background picker screen. It applies the saved background and disc images and fills a
 * three-column grid with the BackGrondData entries through GambarAdapter. It also wires a
 * four-button bottom bar. The saved ids come from BackGrondData.saved under keys bg and dg, and
 * setGambar fills the grid only after recyclerView is bound. Each bar button tints the bar with
 * its own drawable before starting the next screen.
 */
package com.test.firemsg;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.test.firemsg.model.BackGrond;
import com.test.firemsg.model.BackGrondData;
import com.test.firemsg.model.Music;
import com.test.firemsg.support.GambarAdapter;

import java.util.List;

public class BackgrondActivity extends AppCompatActivity {

    private Music music;

    private List<BackGrond> backGrondList;
    private GambarAdapter gambarAdapter;
    private RecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bg);
        RelativeLayout linmusic = findViewById(R.id.backgrond);
        RoundedImageView imgdisc = findViewById(R.id.image);

        recyclerView = findViewById(R.id.my_glide_gallery);
        // Three columns, scrolling vertically, laid out from the start rather than reversed.
        gridLayoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Declares that adapter changes never alter the RecyclerView's own size, which lets it
        // skip a full relayout when items change.
        recyclerView.setHasFixedSize(true);

        final LinearLayout menubawah = findViewById(R.id.menuBawah);
        final ImageView imgHome = findViewById(R.id.imgHome);
        final ImageView imgBg = findViewById(R.id.imgBG);
        final ImageView imgMn = findViewById(R.id.imgMN);
        final ImageView imgExt = findViewById(R.id.imgExt);

        // Keys "bg" and "dg" hold drawable resource ids; a saved id that the pickers no longer
        // offer, as after resources change, gives way to the default.
        int background =  BackGrondData.saved("bg", R.drawable.bg_image1);
        int disc = BackGrondData.saved("dg", R.drawable.disc);

        // Loaded once here and reused for imgdisc below.
        final Drawable drawable = getResources().getDrawable(disc);

        // Must follow the findViewById for recyclerView above, because setGambar sets the adapter
        // on that field.
        setGambar();

        Log.d("bekgron", "BG Activity = " +background);
        linmusic.setBackgroundResource(background);
        imgdisc.setImageDrawable(drawable);

        // Home and Exit finish this activity after starting the next one, so Back does not return
        // here; Menu and Background leave it on the back stack.
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menubawah.setBackground(getResources().getDrawable(R.drawable.bgtool1));
                Intent intent = new Intent(BackgrondActivity.this.getBaseContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        imgExt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menubawah.setBackground(getResources().getDrawable(R.drawable.bgtool4));
                Intent intent = new Intent(BackgrondActivity.this.getApplicationContext(), ExitActivity.class);
                startActivity(intent);
                finish();
            }
        });

        imgMn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menubawah.setBackground(getResources().getDrawable(R.drawable.bgtool3));
                Intent intent = new Intent(BackgrondActivity.this.getApplicationContext(), SettingActivity.class);
                startActivity(intent);
            }
        });

        // Starts a fresh instance of this same activity on top of the current one, and that
        // instance reads the saved choices again.
        imgBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menubawah.setBackground(getResources().getDrawable(R.drawable.bgtool2));
                Intent intent = new Intent(BackgrondActivity.this.getApplicationContext(), BackgrondActivity.class);
                startActivity(intent);
            }
        });
    }



    private void setGambar() {

        // Kept in a field and handed to the adapter, which draws the grid cells from it.
        backGrondList =BackGrondData.setDataGambar();

        gambarAdapter = new GambarAdapter(this,backGrondList);

        recyclerView.setAdapter(gambarAdapter);
    }
}
