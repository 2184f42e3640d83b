/* Stand-in for Tencent LiteAV's device manager (com.tencent.liteav.device): camera state of the RTC stand-in. */
package com.tencent.liteav.device;

/** Camera controls of a TRTCCloud (TRTCCloud.getDeviceManager()). */
public interface TXDeviceManager {
    boolean isFrontCamera();

    /** Switches to the front (true) or back camera; 0 on success. */
    int switchCamera(boolean frontCamera);

    /** Whether the camera supports auto focus. */
    boolean isAutoFocusEnabled();

    /** 0 on success. */
    int enableCameraAutoFocus(boolean enable);
}
