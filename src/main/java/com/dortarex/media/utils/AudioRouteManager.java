package com.dortarex.media.utils;

import android.content.Context;
import android.media.AudioManager;

import com.dortarex.media.app.MyApplication;

/**
 * Holds where room audio goes: whether a headset is connected and whether the speakerphone is
 * chosen. A connected headset takes the sound; without one the chosen speaker is used.
 */
public class AudioRouteManager {
    public static volatile AudioRouteManager instance;

    public boolean headsetConnected;
    public boolean speakerphoneOn = true;

    public static AudioRouteManager getInstance() {
        if (instance == null) {
            synchronized (AudioRouteManager.class) {
                if (instance == null) {
                    instance = new AudioRouteManager();
                }
            }
        }
        return instance;
    }

    public void setHeadsetConnected(boolean connected) {
        headsetConnected = connected;
        apply();
    }

    public void setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
        apply();
    }

    private void apply() {
        if (MyApplication.getInstance() == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(speakerphoneOn && !headsetConnected);
        }
    }
}
