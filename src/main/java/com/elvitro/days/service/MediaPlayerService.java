/*
 * Plays a bundled alarm sound from the app assets and vibrates the device, through one shared
 * instance configured by chained setters. initMedia must run first, since setMediaName(-1) and
 * start read the stored Context. setMediaName chooses the asset, and start builds a fresh
 * MediaPlayer and starts the vibration pattern. pause and stop act on the player and vibrator left
 * by the last start.
 */
package com.elvitro.days.service;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.elvitro.days.utils.SPUtils;

import java.io.IOException;

public class MediaPlayerService {
    Context context;
    public static String[] LOCK_MUSIC_ARRAY = {
            "E.mp3", "A.mp3", "B.mp3", "D.mp3",
            "C.mp3","T.mp3"};
    private String mediaName;
    MediaPlayer mediaPlayer;
    private Vibrator vibrator;
    private static MediaPlayerService playerService;
    /**
     * Replays left after the first play; start does not reset it, so with 8 the first sounding
     * start plays the clip nine times and later starts play it once unless setSoundCount is called
     * again.
     */
    private int soundCount =8;
    private boolean isNoPlayMedia;

    public static MediaPlayerService getInstance() {
        if (playerService == null) {
            synchronized (MediaPlayerService.class) {
                if (playerService == null) {
                    playerService = new MediaPlayerService();
                }
            }
        }
        return playerService;
    }

    public MediaPlayerService setSoundCount(int soundCount) {
        this.soundCount = soundCount;
        return this;
    }

    public MediaPlayerService initMedia(Context context){
        this.context = context;
        return this;
    }

    public MediaPlayerService setNoPlayMedia(boolean noPlayMedia) {
        isNoPlayMedia = noPlayMedia;
        return this;
    }

    /**
     * position -1 picks the index saved under lockMusic, default 0; any other position must index
     * LOCK_MUSIC_ARRAY, so 0 to 5.
     */
    public MediaPlayerService setMediaName(int position) {
        if (position == -1) {
            int lockMusic = SPUtils.getInt(context, "lockMusic",0);
            this.mediaName =LOCK_MUSIC_ARRAY[lockMusic];
        } else {
            this.mediaName =LOCK_MUSIC_ARRAY[position];
        }


        return this;
    }

    public MediaPlayerService start() {

        try {
            // The previous player is stopped and released first, so repeated start calls do not
            // leave a second player running.
            if (mediaPlayer!=null){
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            AssetFileDescriptor fd = context.getAssets().openFd(mediaName);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mediaPlayer.prepare();
            // With isNoPlayMedia set the player is only prepared, so no audio plays.
            if (!isNoPlayMedia) mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Each completion restarts the clip and uses up one replay until soundCount
                    // reaches 0.
                    if (soundCount > 0) {
                        soundCount -= 1;
                        mediaPlayer.start();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Vibration runs even when the asset failed to load or isNoPlayMedia is set; any pattern
        // from an earlier start is cancelled first.
        if (vibrator != null) {
            vibrator.cancel();
        }
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        long[] pattern = new long[]{
                0, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000,
                1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000
        };
        // Repeat index -1 plays the pattern once: no delay, then ten one-second buzzes separated
        // by nine one-second pauses, about 19 seconds in all.
        vibrator.vibrate(pattern, -1);
        return this;
    }

    public MediaPlayerService pause() {
        if (!isNoPlayMedia){
            if (mediaPlayer != null) mediaPlayer.pause();
        }else {
            // vibration only
            if (vibrator != null) vibrator.cancel();
        }
        return this;
    }

    public MediaPlayerService stop() {
        if (mediaPlayer != null) mediaPlayer.stop();
        if (vibrator != null) vibrator.cancel();
        return this;
    }
}
