/* Stand-in for Tencent TRTC (com.tencent.trtc): the listener of the RTC stand-in. */
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

/** Room events of TRTCCloud; every method is empty until overridden. Called on the main looper. */
public abstract class TRTCCloudListener {
    /** result > 0: entered after result ms; result < 0: the error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onConnectionLost() {
    }

    public void onConnectionRecovery() {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onSwitchRole(int errCode, String errMsg) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    /** Routes: 0 speakerphone, 1 earpiece, 2 wired headset, 3 bluetooth headset. */
    public void onAudioRouteChanged(int newRoute, int oldRoute) {
    }

    /** Receives camera frames for custom processing. */
    public interface TRTCVideoFrameListener {
        void onGLContextCreated();

        int onProcessVideoFrame(TRTCCloudDef.TRTCVideoFrame srcFrame, TRTCCloudDef.TRTCVideoFrame dstFrame);

        void onGLContextDestory();
    }
}
