/*
 * Plays one short sound effect from the app's assets through a SoundPool. Two independent lazily
 * created singletons, a widget instance and a general one, each own a separate pool. initSound
 * releases the current pool, builds a new one with sonification attributes and loads the named
 * asset. playSound plays that sample, and stopSound releases the pool until the next initSound.
 */
package com.elvitro.days.utils.play;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import java.io.IOException;

public class SoundPoolService {
    /**
     * Separate from soundPoolService, so releasing one instance's pool does not silence the other.
     */
    private static SoundPoolService widgetSoundPoolService;
    private static SoundPoolService soundPoolService;
    /**
     * Null before the first initSound and after stopSound; playSound checks for that.
     */
    SoundPool soundPool;
    private Context context;
    public static SoundPoolService getWidgetInstance() {
        if (widgetSoundPoolService == null) {
            synchronized (SoundPoolService.class) {
                if (widgetSoundPoolService == null) {
                    widgetSoundPoolService = new SoundPoolService();
                }
            }
        }
        return widgetSoundPoolService;
    }
    public static SoundPoolService getInstance() {
        if (soundPoolService == null) {
            synchronized (SoundPoolService.class) {
                if (soundPoolService == null) {
                    soundPoolService = new SoundPoolService();
                }
            }
        }
        return soundPoolService;
    }
    /**
     * Each call throws away the previous pool and its sample, so only the most recently loaded
     * sound can be played.
     */
    public void initSound(Context context,String soundName) {

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)//用于设置交互音效,如用户操作UI 时出现的提示音。
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)//用于设置辅助提示音效。
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)//音乐
                .build();
        stopSound();
        // Up to 10 streams may play at once from this pool.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(audioAttributes)
                .build();
        Log.e("playSound",""+soundName);
        AssetManager assetManager = context.getAssets();
        //获取音频文件的描述符
        AssetFileDescriptor assetFileDescriptor;
        try {
            // The name is a path inside the assets folder. A missing asset leads to the
            // IOException branch, which leaves a fresh, empty pool in place.
            assetFileDescriptor = assetManager.openFd(soundName);

            // Priority 1 is passed to load.
            soundPool.load(assetFileDescriptor, 1);
            assetFileDescriptor.close();
            soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    Log.e("playSound","状态"+status);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("playSound","异常了");
        }

    }
    public void initSound(Context context, String soundName, SoundPool.OnLoadCompleteListener onLoadCompleteListener) {

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)//用于设置交互音效,如用户操作UI 时出现的提示音。
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)//用于设置辅助提示音效。
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)//音乐
                .build();
        stopSound();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(audioAttributes)
                .build();
        Log.e("playSound",""+soundName);
        AssetManager assetManager = context.getAssets();
        //获取音频文件的描述符
        AssetFileDescriptor assetFileDescriptor;
        try {
            assetFileDescriptor = assetManager.openFd(soundName);

            // The caller's listener is attached before load, so it is in place when loading
            // finishes. The caller can use it to wait until the sound is ready to play.
            soundPool.setOnLoadCompleteListener(onLoadCompleteListener);
            soundPool.load(assetFileDescriptor, 1);
            assetFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("playSound","异常了");
        }

    }

    public void playSound() {
        // Plays sample id 1 at full volume on both channels, with priority 0, no loop and normal
        // rate. Returns quietly when no pool exists.
        if(soundPool==null){
            return;
        }
        // 播放第一个加载的音效
        soundPool.play(1, 1, 1, 0, 0, 1);
    }
    /**
     * May return null after stopSound or before the first initSound.
     */
    public SoundPool getSoundPool(){
        return soundPool;
    }

    /**
     * 释放音效池，之后 playSound 不再出声，直到再次 initSound。
     */
    public void stopSound() {
        if (soundPool == null) {
            return;
        }
        // Releasing frees the pool's native resources. The field is then nulled so that playSound
        // and a second stopSound both become no-ops.
        soundPool.release();
        soundPool = null;
    }
}
