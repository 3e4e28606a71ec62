package com.elvitro.days.utils.play;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 系统自带的文字转语音（中文）。getInstance 第一次调用时开始初始化引擎，初始化完成前的 playText 不出声。
 */
public class SystemTTS {
    private static SystemTTS systemTTS;
    private TextToSpeech textToSpeech;
    private boolean isReady = false;

    private SystemTTS(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                isReady = status == TextToSpeech.SUCCESS;
            }
        });
    }

    public static SystemTTS getInstance(Context context) {
        if (systemTTS == null) {
            synchronized (SystemTTS.class) {
                if (systemTTS == null) {
                    systemTTS = new SystemTTS(context);
                }
            }
        }
        return systemTTS;
    }

    /**
     * 朗读 text，打断正在读的内容。
     */
    public void playText(Context context, String text) {
        if (!isReady) {
            return;
        }
        textToSpeech.setLanguage(Locale.CHINA);
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    public void stopSpeak() {
        textToSpeech.stop();
    }
}
