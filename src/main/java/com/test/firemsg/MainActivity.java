/*
 * Shows the home screen: a list of songs built from the raw audio resources whose names pass a
 * filter, each row showing a saved best score, star rating and favorite check box, plus a bottom
 * menu and buttons that open other screens. onCreate binds to and starts MusicService, sets the
 * background and disc images from saved choices, starts the disc spin, and wires the list and
 * buttons. mServ is only set once the binding connects, so every use checks it for null. Favorite
 * state is kept both in App preferences under "fave" plus the song id and in DbHandler's favorite
 * rows, and a check box click updates both. onDestroy pauses the music and unbinds.
 */
package com.test.firemsg;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.test.firemsg.databinding.ActivityMainBinding;
import com.test.firemsg.databinding.DialogConsentBinding;
import com.test.firemsg.databinding.HolderItemBinding;
import com.test.firemsg.isConfig.SetingAds;
import com.test.firemsg.isConfig.isAdsConfig;
import com.test.firemsg.model.BackGrondData;
import com.test.firemsg.model.DiskActivity;
import com.test.firemsg.model.Music;
import com.test.firemsg.model.MusicDB;
import com.test.firemsg.support.CustomDialog;
import com.test.firemsg.support.SectionAdapter;
import com.test.firemsg.support.StickyItemDecoration;
import com.test.firemsg.support.Utils;
import com.test.firemsg.utils.Constant;
import com.test.firemsg.utils.DbHandler;
import com.test.firemsg.utils.PausableRotateAnimation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    protected static final String TAG = "MainActivity";

    private ActivityMainBinding binding;
    /**
     * Section holding the song rows; its items come from getMusics, and the play handler reads the
     * Music to send from it by position.
     */
    private SectionAdapter.SectionList listMusic;
    Music musics;

    private SectionAdapter adapter;

     /**
      * Created in onCreate from the application context; read for a song's favorite rows and
      * written when a favorite check box changes.
      */
     DbHandler databaseHandler ;
    RoundedImageView roundedImageView;
     /**
      * Built by newRotateAnim and kept in a field; it runs on the disc image from onCreate onward.
      */
     PausableRotateAnimation rotateAnimation;
    /**
     * Overwritten by onBindItem with the favorite state of whichever row was bound last, so it
     * reflects one row at a time.
     */
    Boolean favorit = null;

    /**
     * Service instance taken from the binder; null until onServiceConnected runs and again after
     * onServiceDisconnected.
     */
    private MusicService mServ;
    /**
     * Set as soon as the binding is requested, before the connection arrives, so doUnbindService
     * unbinds even while mServ is still null.
     */
    private boolean mIsBound = false;
    /**
     * Keeps mServ in step with the binding; the cast holds because MusicService.onBind returns a
     * ServiceBinder.
     */
    private ServiceConnection Scon = new ServiceConnection(){

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder)binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    /**
     * Requests a binding that creates the service if needed; the service reference arrives later
     * through Scon, not when this returns.
     */
    void doBindService(){
        bindService(new Intent(this,MusicService.class), Scon,
                Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    /**
     * Unbinds only when a binding was requested, so a second call, or one before doBindService,
     * does nothing.
     */
    void doUnbindService()
    {
        if(mIsBound)
        {
            unbindService(Scon);
            mIsBound = false;
        }
    }


    /**
     * The service is both bound and started: the start keeps MusicService running after this
     * screen unbinds, while the binding gives the pauseMusic call used when a song opens and on
     * destroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        doBindService();
        // startService makes MusicService.onStartCommand run, which either plays the track or
        // primes it paused, depending on the bgMusic setting.
        Intent music = new Intent();
        music.setClass(this,MusicService.class);
        startService(music);

        databaseHandler = new DbHandler(this.getApplicationContext());
        databaseHandler.getAllData();
        // Must run before the findViewById calls below, since it inflates the layout they look up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        RelativeLayout relativeLayout = findViewById(R.id.root_layout);
        RoundedImageView anImageView = findViewById(R.id.image);
        // Saved drawable ids for the background and disc image under keys bg and dg, falling back
        // to the given defaults when nothing is saved.
        int background = BackGrondData.saved("bg",R.drawable.bg_image1);
        int disc = BackGrondData.saved("dg",R.drawable.disc);

        isAdsConfig.loadReward(this,false);
        Resources res = getResources();
        Drawable drawable = res.getDrawable(background);
        Drawable drawableimage = res.getDrawable(disc);
        relativeLayout.setBackground(drawable);
        anImageView.setImageDrawable(drawableimage);

        roundedImageView = binding.image;


        // The disc image starts spinning right away, one full turn every Constant.rotateSpeed
        // milliseconds.
        newRotateAnim();



        final ImageView imgHome = findViewById(R.id.imgHome);
        final ImageView imgBG = findViewById(R.id.imgBG);
        final ImageView imgMN = findViewById(R.id.imgMN);
        final ImageView imgExt = findViewById(R.id.imgExt);

        final FrameLayout discButton = findViewById(R.id.discButton);
        final FrameLayout rateButton = findViewById(R.id.rateButton);

        // Each row's values are read again from App preferences on every bind, so changes made in
        // other screens show once onResume refreshes the adapter.
        listMusic = new SectionAdapter.SectionList<Music, HolderItemBinding>(R.layout.holder_item, getMusics()) {
            @Override
            protected void onBindItem(HolderItemBinding b, Music item, int position) {
                // Keys are built from the song's resource id: for id 123 they are best123,
                // stars123 and fave123; missing keys give 0, 0 and the text false.
                item.best = App.getInt("best" + item.id, 0);
                item.stars = App.getInt("stars" + item.id, 0);
                item.fave = App.getString("fave"+item.id,"false");
                b.title.setText(item.title);
                b.number.setText(String.valueOf(position+1));
                // The row number is filled in but hidden, so it never shows.
                b.number.setVisibility(View.GONE);
                b.best.setText(String.format("Best Score: %s", item.best));
                Log.d(TAG, "tittle = "+item.title+"best "+item.best);

                // The flag is stored as text, so only the exact string true checks the box; any
                // other stored value leaves it unchecked.
                if(item.fave.equals("true")){
                    b.simpan.setChecked(true);
                    favorit=true;
                } else {
                    b.simpan.setChecked(false);
                    favorit=false;
                }
                b.simpan.setClickable(true);

                //STARS RATING
                b.star1.setImageResource(R.drawable.ic_star_border);
                b.star2.setImageResource(R.drawable.ic_star_border);
                b.star3.setImageResource(R.drawable.ic_star_border);
                b.star4.setImageResource(R.drawable.ic_star_border);
                b.star5.setImageResource(R.drawable.ic_star_border);
                // All five stars are reset to empty first because rows are reused for other songs;
                // then star n is filled when stars is at least n, so a rating of 3 fills star1 to
                // star3 and leaves star4 and star5 empty.
                if(item.stars >= 1){
                    b.star1.setImageResource(R.drawable.ic_star_fill);
                }
                if(item.stars >= 2){
                    b.star2.setImageResource(R.drawable.ic_star_fill);
                }
                if(item.stars >= 3){
                    b.star3.setImageResource(R.drawable.ic_star_fill);
                }
                if(item.stars >= 4){
                    b.star4.setImageResource(R.drawable.ic_star_fill);
                }
                if(item.stars >= 5) {
                    b.star5.setImageResource(R.drawable.ic_star_fill);
                }
                // The listener goes on the activity's header toggle, not on the row, so each bind
                // sets it again; choosing favorite opens FragmentFavorite and finishes this
                // screen, while songs only logs.
                binding.toggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        //When radio button is changed
                        switch (checkedId) {
                            case R.id.songs:
                                Log.d(TAG, "Songs selected");
                                break;
                            case R.id.favorite:
                                Log.d(TAG, "Fave selected");
                                Intent i = new Intent(getBaseContext(), FragmentFavorite.class);
                                startActivity(i);
                                finish();
                                break;
                        }


                    }
                });

            }

            // Only the views named in setClickableViews, simpan and play, reach this handler.
            @Override
            protected void onClick(View view, HolderItemBinding b, Music post, int position) {
                if (view.getId() == R.id.simpan) {

                    // Looked up before the branch: an empty result means the song has no row in
                    // the favorite table yet.
                    final List<MusicDB> favRows = databaseHandler.getFavRow(post.id);


                    if (b.simpan.isChecked()) {

                        // The preference is written first so the next bind of this row shows the
                        // new state.
                        App.put("fave"+post.id,"true");

                        Log.d("DBsql", post.title + " simpan is checked " + post.fave);

                        Log.d("DBsql", "item.fave = "+post.id +"-->"+post.title);


                        Log.d("DBsql", "post.fave = "+post.id);
                        // Adds a row only when none exists, so checking the box again does not
                        // create a duplicate; the row copies the song's current speed, best score
                        // and stars with the flag true.
                        if(favRows.size() == 0){

                            databaseHandler.AddtoFavorite(new MusicDB(post.id, post.title, post.speed,post.best,post.stars, "true"));
                        }

                    }
                         else{
                        // Unchecking clears the preference, then deletes the table row when the
                        // first matching row carries this song's id.
                        App.put("fave"+post.id,"false");
                        Log.d("DBsql", post.title + " simpan unchecked " + post.fave);
                        Log.d("DBsql",    favRows.get(0).getId() + " -->  "+post.id);
                                if (favRows.get(0).getId() == post.id ) {
                                    databaseHandler.RemoveFav(new MusicDB(post.id));
                                }

                    }
                    databaseHandler.getAllData();
                } else if (view.getId() == R.id.play) {
                    // The chosen Music goes to the game as a Parcelable extra, taken from the
                    // section's items at the clicked position; the cast relies on Music being
                    // Parcelable.
                    final Intent intent = new Intent(MainActivity.this, GameActivity.class);
                    intent.putExtra("music", (Parcelable) listMusic.getItems().get(position));
                    // Background music is paused before the game opens; if the binding has not
                    // connected yet the pause is skipped.
                    if (mServ != null) {
                        mServ.pauseMusic();
                    }
                    Log.i(TAG,"data_list_music"+position);
                    // The first song opens after one interstitial with no prompt; every other song
                    // first shows a dialog asking the user to watch an ad, and only Yes leads on
                    // to GameActivity.
                    if(position == 0) {
                        showInterAd1(new AdCallback() {

                            @Override
                            public void run() {
                                Log.i(TAG,"Inter1");
                                // GameActivity is started inside the callback rather than right
                                // after showInterAd1, so the launch waits until the ad code calls
                                // run.
                                startActivity(intent);
                                super.run();
                            }
                        });

                    }  else {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                        alertDialogBuilder.setMessage("Watch video ads, if you want to continue.")
                                .setIcon(R.mipmap.ic_launcher)
                                .setCancelable(false)
                                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        showInterAd(new AdCallback() {

                                            @Override
                                            public void run() {
                                                Log.i(TAG,"Inter");
                                                startActivity(intent);
                                                super.run();
                                            }
                                        });
                                    }
                                }).setNegativeButton("No",new DialogInterface.OnClickListener() {
                                    // No only closes the dialog; nothing in this handler resumes
                                    // the music paused above.
                                    public void onClick(DialogInterface dialog,int id) {
                                        // Jika tombol ini diklik, akan menutup dialog.
                                        // Dalam hal ini, tidak ada tindakan yang diperlukan.
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                }
            }
    }.setClickableViews(R.id.simpan, R.id.play);
        adapter = new SectionAdapter();
        adapter.addSection(listMusic);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setHasFixedSize(true);
        binding.list.setAdapter(adapter);
        // The header view sticks to the top of the list; onScroll fades the header's and the
        // toggle's backgrounds by alpha, capped at 225, and skips both when the header has no
        // background.
        binding.list.addItemDecoration(new StickyItemDecoration(binding.header, true) {
            @Override
            public void onScroll(float alpha) {
                super.onScroll(alpha);
                if (binding.header.getBackground() != null) {
                    binding.header.getBackground().setAlpha((int) Math.min(alpha, 225));
                    binding.headerToggle.getBackground().setAlpha((int) Math.min(alpha, 225));
                }
            }
        });

        // Each bottom menu button first swaps the bar's background to its own highlighted image,
        // then opens its screen; only exit also finishes this activity.
        imgExt.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                binding.menuBawah.setBackground(getResources().getDrawable(R.drawable.bgtool4));
                Intent intent = new Intent(getApplicationContext(), ExitActivity.class);
                startActivity(intent);
                finish();
            }
        });


        imgMN.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                binding.menuBawah.setBackground(getResources().getDrawable(R.drawable.bgtool3));
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });

        imgBG.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                binding.menuBawah.setBackground(getResources().getDrawable(R.drawable.bgtool2));
                Intent intent = new Intent(MainActivity.this, BackgrondActivity.class);
                startActivity(intent);
            }
        });

        discButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, DiskActivity.class);
                startActivity(intent);

            }
        });

        rateButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Opens a fixed app page through gotoUrl.
                gotoUrl("https://play.google.com/store/apps/details?id=com.soundpianopice.pianogamemichaeljackson");
            }
        });

        // When SetingAds.STATUS is 1, a message dialog appears two seconds after start; it can't
        // be cancelled, and its only button opens SetingAds.LINK and closes this screen.
        if (SetingAds.STATUS.equals("1")) {
            Log.i(TAG,"Status = "+SetingAds.STATUS);
            new CountDownTimer(2000,1000) {
                // Ticks once a second but does nothing; only onFinish matters.
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                    alertDialogBuilder.setMessage(SetingAds.PESAN)
                            .setCancelable(false)
                            .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int id) {
                                    // Jika tombol ini diklik, akan menutup aplikasi.
                                    String url = SetingAds.LINK;
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(url));
                                    startActivity(i);
                                    // Calls the base back behaviour directly, skipping this
                                    // class's override that would open ExitActivity, then
                                    // finishes.
                                    MainActivity.super.onBackPressed();
                                    finish();
                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();

                    alertDialog.show();
                }
            }.start();
        }
    }

    /**
     * Spins the disc image about its own center, 0 to 360 degrees with the pivot at half width and
     * half height, repeating without end at constant speed; each call builds a new animation and
     * starts it on the view, replacing any already running there.
     */
    public void newRotateAnim() {
        // Initialize the rotate animation with some default values.
        rotateAnimation = new PausableRotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(Constant.rotateSpeed);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator()); // Use linear interpolation for smooth rotation.

        // Find the RoundedImageView in the layout.
        roundedImageView = findViewById(R.id.image);

        // Start the rotate animation on the RoundedImageView.
        roundedImageView.startAnimation(rotateAnimation);
    }


//exit activity when back
    @Override
    public void onBackPressed() {
                // Back never returns to an earlier screen: it always opens ExitActivity and
                // finishes this one.
                startActivity(new Intent(getApplicationContext(), ExitActivity.class));
                finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds every row so scores, stars and favorites changed in other screens are read from
        // preferences again.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one Music per field of the generated R.raw class by reflection, in the order
     * getFields returns them, which the Java API does not fix. Underscores become spaces before
     * Utils.wordFirstCap runs, so a resource named my_song gives the text my song to capitalize.
     */
    public List<Music> getMusics() {
        List<Music> musicList = new ArrayList<>();
        Field[] fields = R.raw.class.getFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                String resourceName = fields[i].getName();
                String t = resourceName.replace("_", " ");
                // Names containing any of four fixed words are left out of the list.
                if (t.contains("sdk") || t.contains("onesignal") || t.contains("firebase") || t.contains("applovin")) {
                    continue;
                }
                // The loop index is copied into a final local because the anonymous Music
                // subclass's initializer can only read effectively final variables, and i changes
                // each pass.
                final int finalI = i;
                musicList.add(new Music() {{
                    // The field's int value is the raw resource id, which is also the key for the
                    // song's saved scores; getInt on a static field ignores its argument. Every
                    // song gets the same speed of 7.
                    id = fields[finalI].getInt(fields[finalI]);
                    title = Utils.wordFirstCap(t);
                    speed = 7f;
                }});

            } catch (IllegalAccessException exception) {
                // A field that can't be read is only logged; the loop goes on with the next one.
                exception.printStackTrace();
            }
        }

        return musicList;
    }

    /**
     * Runs onConfirm straight away once consent is stored; otherwise shows a consent dialog where
     * accept stores consent before running onConfirm, and decline calls the base back behaviour,
     * bypassing the override that opens ExitActivity.
     */
    private void checkAdsConsent(Runnable onConfirm) {
        if (!App.getBoolean("ads_consent", false)) {
            CustomDialog.with(this, R.style.AppTheme, R.layout.dialog_consent, false,
                    new CustomDialog.BindingListener<DialogConsentBinding>() {
                        @Override
                        public void onShow(DialogInterface d, DialogConsentBinding b) {
                            b.accept.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    App.put("ads_consent", true);
                                    onConfirm.run();
                                    d.dismiss();
                                }
                            });
                            b.decline.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MainActivity.super.onBackPressed();
                                    d.dismiss();
                                }
                            });
                        }
                    }).show();
        } else {
            onConfirm.run();
        }
    }

    private void showExitGameAlert() {
        // The dialog is shown before setContentView on its window so the custom layout replaces
        // the content that show installs; ok closes this activity and the ones below it with the
        // same affinity via finishAffinity, cancel only closes the dialog.
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.shrew_exit_dialog);
        window.setBackgroundDrawableResource(R.color.transparent);
        ImageButton btn_ok = window.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finishAffinity();
            }
        });
        ImageButton btn_cancel = window.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dlg.cancel();
            }
        });
    }

    //pause the music service
    @Override
    public void onDestroy() {
        Log.d("bsmusci","ondestroy");
        super.onDestroy();
        // The service keeps running after this screen goes, so music is paused rather than
        // stopped; the started service also outlives the unbind.
        if (mServ != null) {
            // Pausing stores the position in MusicService so a later resumeMusic continues from
            // there.
            mServ.pauseMusic();
        }
        doUnbindService();
    }

    /**
     * Hands the address to whatever app handles ACTION_VIEW; with no such app startActivity throws
     * ActivityNotFoundException.
     */
    void gotoUrl(String s) {
        Uri uri = Uri.parse(s);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
