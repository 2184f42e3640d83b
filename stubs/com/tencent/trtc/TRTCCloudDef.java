/* Stand-in for Tencent TRTC (com.tencent.trtc): constants and parameter classes of the RTC stand-in. */
package com.tencent.trtc;

/** Constants and parameter classes of TRTCCloud. */
public class TRTCCloudDef {
    /** Role that publishes its audio (and video). */
    public static final int TRTCRoleAnchor = 20;
    /** Role that only listens. */
    public static final int TRTCRoleAudience = 21;

    /** Live scene; the voice chat room scene is 3. Roles apply in these two scenes. */
    public static final int TRTC_APP_SCENE_LIVE = 1;

    public static final int TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT = 1;

    /** Where and as whom to enter: a numeric roomId or a strRoomId. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
        public int role = TRTCRoleAnchor;
    }

    /** How often onUserVoiceVolume reports, in ms. */
    public static class TRTCAudioVolumeEvaluateParams {
        public int interval = 300;
        public boolean enableVadDetection;
    }

    /** Volume (0-100) of one user; userId is empty for the local user. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
    }

    /** One camera frame handed to a TRTCVideoFrameListener. */
    public static class TRTCVideoFrame {
    }
}
