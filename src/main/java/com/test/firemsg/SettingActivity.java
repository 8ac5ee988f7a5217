/*
 * Builds the settings screen: it themes the layout with saved background and disc images and wires
 * a bottom menu that restyles its bar and then opens the exit, background-picker or main screen.
 * It also opens the rating and privacy pages in whatever app can view them. A switch shows and
 * edits the bgMusic preference, read with a default of true, and pauses or resumes the bound
 * MusicService. Binding starts in onCreate and ends in onDestroy; mServ is set only when the
 * asynchronous connection arrives, so both music calls check it for null.
 */
package com.test.firemsg;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.makeramen.roundedimageview.RoundedImageView;
import com.test.firemsg.isConfig.SetingAds;
import com.test.firemsg.model.BackGrondData;

public class SettingActivity extends AppCompatActivity {

    private MusicService mServ;
    private boolean mIsBound = false;


    private ServiceConnection Scon = new ServiceConnection() {
        public boolean nilai;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_setting);

        doBindService();

        // The stored flag defaults to true, so the switch starts on when nothing has been saved.
        // The value is copied into the shared SetingAds field, which then decides the switch's
        // initial state.
        SetingAds.bgMusic = App.getBoolean("bgMusic", true);
        Log.e("adslog", "onResume:  " + SetingAds.bgMusic);
        ConstraintLayout linSetting = findViewById(R.id.rates);
        RoundedImageView foto = findViewById(R.id.image);

        // Drawable ids come from BackGrondData.saved for the bg and dg keys; the same bg lookup
        // themes the results screen.
        int bg = BackGrondData.saved("bg", R.drawable.bg_image1);
        int dis = BackGrondData.saved("dg", R.drawable.disc);
        Drawable discs = getResources().getDrawable(dis);
        linSetting.setBackgroundResource(bg);
        foto.setImageDrawable(discs);

        SwitchMaterial aSwitch = findViewById(R.id.switch1);
        Button tutup = findViewById(R.id.tutup);
        LinearLayout rate = findViewById(R.id.linRate);
        LinearLayout policy = findViewById(R.id.linPolicy);
        LinearLayout menubawah = findViewById(R.id.menuBawah);
        ImageView homes = findViewById(R.id.imgHome);
        ImageView bgs = findViewById(R.id.imgBG);
        ImageView sounds = findViewById(R.id.imgMN);
        ImageView exitLagu = findViewById(R.id.imgExt);

        // Each bottom-menu icon first restyles the bar with its own bgtool drawable and then
        // navigates. Exit and home finish this screen, while the background picker leaves it on
        // the back stack, so pressing back returns here.
        exitLagu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menubawah.setBackground(getResources().getDrawable(R.drawable.bgtool4));
                Intent exit = new Intent(getApplicationContext(), ExitActivity.class);
                startActivity(exit);
                finish();
            }
        });
        bgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menubawah.setBackground(getResources().getDrawable(R.drawable.bgtool2));
                Intent bgs = new Intent(getApplicationContext(), BackgrondActivity.class);
                startActivity(bgs);
            }
        });
        homes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menubawah.setBackground(getResources().getDrawable(R.drawable.bgtool1));
                Intent homes = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(homes);
                finish();
            }
        });
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both links go through gotoUrl, which hands the address to the system to open.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoUrl("https://play.google.com/store/apps/details?id=com.example.rateapp");
            }
        });

        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoUrl(SetingAds.PRIVACY_POLICY);
            }
        });

        // The initial state is set before the listener is attached, so restoring it does not write
        // the preference back or touch the music service.
        if (SetingAds.bgMusic){
            aSwitch.setChecked(true);
        }else{
            aSwitch.setChecked(false);

        }

        // Each toggle saves the new value under bgMusic. If the service is already connected, it
        // also resumes or pauses playback at once; before the connection arrives, only the saved
        // value changes.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if(isChecked){
                    Log.d("switch", "ischecked");
                    App.put("bgMusic", true);
                    if (mServ != null) {
                        mServ.resumeMusic();
                    }
                }else{
                    Log.d("switch", "!ischecked");
                    App.put("bgMusic", false);
                    if (mServ != null) {
                        mServ.pauseMusic();
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding from onCreate; the mIsBound flag makes a repeated unbind do
        // nothing.
        doUnbindService();
    }

    /**
     * Parses the string into a Uri and starts an ACTION_VIEW intent, so the system chooses which
     * app opens it.
     */
    void gotoUrl(String url) {
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }


}
