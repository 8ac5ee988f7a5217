/*
 * Shows the end-of-round results from values in the launching Intent: it fills in the title, score
 * and best score, turns the completion percentage into a star rating from zero to five, and saves
 * the higher of the old and new stars and best score through App.put. The activity binds to
 * MusicService in onCreate and unbinds in onDestroy. The shared mServ reference is set and cleared
 * only by the connection callbacks, so the replay handler checks it before pausing music. The
 * replay, quit and share buttons close the screen, return to the main menu or open a share
 * chooser.
 */
package com.test.firemsg;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.test.firemsg.databinding.ActivityGameBinding;
import com.test.firemsg.model.BackGrondData;
import com.test.firemsg.model.Music;

public class OverActivity extends AppCompatActivity {

    protected static final String TAG = "OverActivity";
    private MusicService mServ;
    private boolean mIsBound = false;
    private String scoreText;
    /**
     * Binding is asynchronous, so mServ stays null until onServiceConnected arrives and may still
     * be null when a button is first tapped.
     */
    private ServiceConnection Scon = new ServiceConnection() {

        public void onServiceConnected(ComponentName name, IBinder
                binder) {
            mServ = ((MusicService.ServiceBinder) binder).getService();
        }

        public void onServiceDisconnected(ComponentName name) {
            mServ = null;
        }
    };

    void doBindService() {
        bindService(new Intent(this, MusicService.class),
                Scon, Context.BIND_AUTO_CREATE);
        mIsBound = true;
    }

    void doUnbindService() {
        if (mIsBound) {
            unbindService(Scon);
            mIsBound = false;
        }
    }

    private Music music;
    private ActivityGameBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doBindService();
        setContentView(R.layout.dialog_finish);

        RelativeLayout baground = findViewById(R.id.bakgronover);
        baground.setBackgroundResource(BackGrondData.saved("bg", R.drawable.bg_image1));


        ImageView replay = findViewById(R.id.replay);
        ImageView quit = findViewById(R.id.quit);
        ImageView share = findViewById(R.id.share);

        Intent mIntent = getIntent();
        // Missing extras fall back to 0, false or null, so an Intent without percent_data gives
        // zero stars and a best score equal to the score.
        int score = mIntent.getIntExtra("score_data", 0);
        int persen = mIntent.getIntExtra("percent_data", 0);
        boolean isLost = mIntent.getBooleanExtra("lost_data", false);
        int best = mIntent.getIntExtra("best_music", 0);
        String judulbox = mIntent.getStringExtra("judul");
        int idbox = mIntent.getIntExtra("id", 0);
        int blmbintang = mIntent.getIntExtra("bintang", 0);


        // Capture the layout's text view and set the string as its text
        TextView textScore = findViewById(R.id.score);
        TextView textBest = findViewById(R.id.best);
        ImageView star1 = findViewById(R.id.star1);
        ImageView star2 = findViewById(R.id.star2);
        ImageView star3 = findViewById(R.id.star3);
        ImageView star4 = findViewById(R.id.star4);
        ImageView star5 = findViewById(R.id.star5);

        TextView judul = findViewById(R.id.title);

        judul.setText(judulbox);
        textScore.setText(String.valueOf(score));
        // Shows the larger of the stored best and this round's score, so best 120 and score 150
        // gives Best Score: 150.
        textBest.setText(String.format("Best Score: %s", Math.max(best, score)));
        // All five stars are reset to the empty icon first, and the percentage checks below fill
        // them in order.
        star1.setImageResource(R.drawable.ic_star_border);
        star2.setImageResource(R.drawable.ic_star_border);
        star3.setImageResource(R.drawable.ic_star_border);
        star4.setImageResource(R.drawable.ic_star_border);
        star5.setImageResource(R.drawable.ic_star_border);

        // The thresholds are separate ifs rather than else-ifs, so each test that passes
        // overwrites jumbintang and the last true test wins. Percent 75 passes 5, 20, 50 and 70
        // and ends at 4, while percent 5 or less leaves 0.
        int jumbintang = 0;
        if (persen > 5) {
            star1.setImageResource(R.drawable.ic_star_fill);
            jumbintang = 1;
        }
        if (persen > 20) {
            star2.setImageResource(R.drawable.ic_star_fill);
            jumbintang = 2;
        }
        if (persen > 50) {
            star3.setImageResource(R.drawable.ic_star_fill);
            jumbintang = 3;
        }
        if (persen > 70) {
            star4.setImageResource(R.drawable.ic_star_fill);
            jumbintang = 4;
        }
        if (persen > 90) {
            // The fifth star needs more than 90 percent and a round that was not lost, so a lost
            // round at 95 percent stops at 4.
            if (!isLost) {
                star5.setImageResource(R.drawable.ic_star_fill);
                jumbintang = 5;
            }
        }

        // The keys carry the level id, so id 3 writes stars3 and best3. Taking the max keeps a
        // weaker replay from lowering a saved rating: 5 stored and 2 earned stays 5.
        App.put("stars" + idbox, Math.max(blmbintang, jumbintang));
        App.put("best" + idbox, Math.max(best, score));

        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mServ != null) {
                    mServ.pauseMusic();
                }
                // Music is paused at once and the activity finishes 500 ms later, returning to the
                // screen below it on the back stack.
                v.postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }

                }, 500);
            }
        });

        quit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish(); // dismiss this
                Intent mainmenu = new Intent(OverActivity.this, MainActivity.class);
                startActivity(mainmenu);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                shareApp();
            }

        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate; the mIsBound flag makes a second call do nothing.
        doUnbindService();
    }

    /**
     * Sends plain text with the app name and a store link built from this package name, and the
     * user picks the target app in a chooser.
     */
    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hai, let's play " + getString(R.string.app_name) + ". Download now on Google Play! https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    public void onCancel(DialogInterface dialog) {
        onBackPressed();
    }
}
