/*
 * Plays one looping background track through a single static MediaPlayer, created when the service
 * is created and released on destroy or on a player error. onStartCommand either starts the track
 * or starts and pauses it at once, depending on the bgMusic setting; bound clients then call
 * pauseMusic and resumeMusic, which share the saved position in length.
 */
package com.test.firemsg;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

public class MusicService extends Service implements MediaPlayer.OnErrorListener {

    private final IBinder mBinder = new ServiceBinder();
    /**
     * Static, so every instance and any other class see the same player; it is null after
     * stopMusic, onDestroy or an error, or when the track can't be prepared.
     */
    public static MediaPlayer mPlayer;
    /**
     * Position in milliseconds saved at the last pause; resumeMusic seeks here before playing
     * again.
     */
    private int length = 0;

    public MusicService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class ServiceBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // create returns null when the track can't be prepared; the null checks below and in the
        // other methods cover that case.
        mPlayer = MediaPlayer.create(this, R.raw._rock_with_you);
        if (mPlayer == null) {
            return;
        }
        mPlayer.setOnErrorListener(this);

        mPlayer.setLooping(true);
        mPlayer.setVolume(100f,100f);

        // This listener replaces the one set above; it routes errors to onError and reports them
        // as handled.
        mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener()
        {
            public boolean onError(MediaPlayer mp, int what, int
                    extra)
            {
                MusicService.this.onError(mPlayer, what, extra);
                return true;
            }
        });

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startid){
        Log.i("adslog","MusicService : start  = ");
        if (mPlayer == null) {
            // START_STICKY asks the system to recreate the service if it is killed, even when
            // there is no player.
            return START_STICKY;
        }

        if(App.getBoolean("bgMusic",false)){
            mPlayer.start();
        } else {
            // Starting then pausing at once leaves the player ready at its start, so resumeMusic
            // can seek and play once bgMusic is turned on.
            mPlayer.start();
            mPlayer.pause();
            length =  mPlayer.getCurrentPosition();
        }
        return START_STICKY;
    }

    public void pauseMusic()
    {
        if(mPlayer != null && mPlayer.isPlaying())
        {
            mPlayer.pause();
            length = mPlayer.getCurrentPosition();

        }
    }

    public void resumeMusic()
    {
        Log.i("adslog","resumeMusic:   = "+App.getBoolean("bgMusic",false));
        // Resumes only when bgMusic is on and the track isn't already playing, so repeated calls
        // don't restart it.
        if(mPlayer != null && App.getBoolean("bgMusic",false) && !mPlayer.isPlaying())
        {
            mPlayer.seekTo(length);
            mPlayer.start();
        }
    }

    public void stopMusic()
    {
       mPlayer.stop();
        mPlayer.release();
        mPlayer= null;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();

        if(mPlayer!= null)
        {
            try{
                mPlayer.stop();
                mPlayer.release();
            }finally
            {
                mPlayer = null;
            }

        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {

        Toast.makeText(this, "music player failed", Toast.LENGTH_SHORT).show();

        if(mPlayer!= null)
        {
            // The finally clears the shared player even if stop throws, so later calls see null
            // and skip their work.
            try{
                mPlayer.stop();
                mPlayer.release();
            }finally
            {
                mPlayer = null;
            }
        }
        return false;
    }
}
