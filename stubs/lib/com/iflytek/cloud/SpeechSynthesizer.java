/*
 * Stand-in for the iFlytek MSC SDK (com.iflytek.cloud): speech synthesis (iFlytek's cloud engine
 * and the device's audio) can't be had here. The synthesizer keeps its parameters, records every
 * text it is asked to speak (spokenTexts, for a host or test to read) and logs it, and tells the
 * listener on the main thread that speaking began and completed. Stop drops a pending completion;
 * pause and resume are reported to the listener.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

    private static final String TAG = "SpeechSynthesizer";
    private static final List<String> SPOKEN = Collections.synchronizedList(new ArrayList<>());
    private static SpeechSynthesizer synthesizer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private SynthesizerListener listener;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        synthesizer = new SpeechSynthesizer();
        if (initListener != null) {
            synthesizer.handler.post(() -> initListener.onInit(0));
        }
        return synthesizer;
    }

    public static SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    /** Stand-in only: every text asked to be spoken so far, oldest first. */
    public static List<String> getSpokenTexts() {
        return new ArrayList<>(SPOKEN);
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, final SynthesizerListener listener) {
        SPOKEN.add(text);
        Log.i(TAG, "speak \"" + text + "\" with " + parameters);
        this.listener = listener;
        handler.removeCallbacksAndMessages(null);
        if (listener != null) {
            // No buffer or speak progress is ever reported here, unlike iFlytek, which reports
            // both while it plays; begin and completion follow at once.
            handler.post(listener::onSpeakBegin);
            handler.post(() -> listener.onCompleted(null));
        }
        return 0;
    }

    public void stopSpeaking() {
        handler.removeCallbacksAndMessages(null);
    }

    public void pauseSpeaking() {
        if (listener != null) {
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (listener != null) {
            listener.onSpeakResumed();
        }
    }

    public boolean destroy() {
        stopSpeaking();
        listener = null;
        if (synthesizer == this) {
            synthesizer = null;
        }
        return true;
    }
}
