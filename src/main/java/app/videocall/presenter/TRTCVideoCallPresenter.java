/*
 * Runs a room call through the shared TRTCCloud instance and relays its events to the
 * VideoCallContract view. startCall obtains the shared instance, registers the listener,
 * configures video and audio, and enters the room. The listener then turns SDK callbacks into view
 * calls and log lines, and leaveRoom unregisters it and tears the instance down. trtcCloud is
 * assigned only in startCall, so leaveRoom must follow a startCall. Group join and quit go through
 * ImHelper, separately from the room.
 */
package app.videocall.presenter;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.utils.AudioRouteManager;
import com.dortarex.media.utils.ImHelper;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;

import javax.inject.Inject;

import app.videocall.contract.VideoCallContract;
import base.BasePresenter2;

public class TRTCVideoCallPresenter extends BasePresenter2<VideoCallContract.View2> implements VideoCallContract.Presenter {

    /**
     * Assigned in startCall and released through destroySharedInstance in leaveRoom; it is null
     * before the first startCall.
     */
    public TRTCCloud trtcCloud;
    public TRTCCloudDef.TRTCAudioVolumeEvaluateParams audioVolumeParams;
    public DataManager dataManager;
    public Gson gson = new Gson();

    @Inject
    public TRTCVideoCallPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * Added in startCall before enterRoom so the room-entry result is received, and removed first
     * in leaveRoom. Each view call here catches NullPointerException, so a callback arriving while
     * view is null is printed instead of crashing.
     */
    public final TRTCCloudListener listener = new TRTCCloudListener() {
        @Override
        public void onEnterRoom(long l) {
            try {
                // A positive value counts as success, anything else, including 0, as failure: 320
                // goes to onEnterRoomSuccess and -3308 to onEnterRoomError.
                if (l > 0) {
                    view.onEnterRoomSuccess();
                    System.out.println("TXLog:进入房间成功");
                } else {
                    //进入房间失败
                    System.out.println("TXLog:进入房间失败" + l);
                    view.onEnterRoomError();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            super.onError(errCode, errMsg, extraInfo);
            // The switch only picks a log message; codes not listed fall through to default and
            // log nothing.
            switch (errCode) {
                case -1323:
                    System.out.println("TXLog:停止扬声器失败");
                    break;
                case -1322:
                    System.out.println("TXLog:扬声器设置参数失败");
                    break;
                case -1321:
                    System.out.println("TXLog:打开扬声器失败，例如在 Windows 或 Mac 设备，扬声器的配置程序（驱动程序）异常，禁用后重新启用设备，或者重启机器，或者更新配置程序");
                    break;
                case -1320:
                    System.out.println("TXLog:停止麦克风失败");
                    break;
                case -1319:
                    System.out.println("TXLog:麦克风正在被占用中，例如移动设备正在通话时，打开麦克风会失败");
                    break;
                case -1318:
                    System.out.println("TXLog:麦克风设置参数失败");
                    break;
                case -1317:
                    System.out.println("TXLog:麦克风设备未授权，通常在移动设备出现，可能是权限被用户拒绝了");
                    break;
                case -1302:
                    System.out.println("TXLog:打开麦克风失败，例如在 Windows 或 Mac 设备，麦克风的配置程序（驱动程序）异常，禁用后重新启用设备，或者重启机器，或者更新配置程序");
                    break;
                case -3308:
                    System.out.println("TXLog:请求进房超时，请检查是否断网或者是否开启vpn，您也可以切换4G进行测试确认");
                    break;
                default:
                    break;
            }
            try {
                // Every error, whether an audio-device code or a room-entry timeout, reaches the
                // view as an enter-room failure.
                view.onEnterRoomError();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String s) {
            super.onRemoteUserEnterRoom(s);
            System.out.println("TXLog:有用户加入当前房间" + s);

        }

        @Override
        public void onRemoteUserLeaveRoom(String s, int i) {
            super.onRemoteUserLeaveRoom(s, i);
            System.out.println("TXLog:有用户离开当前房间" +s);
            try {
                // The string user id is parsed to an int for the view, so ids are expected to be
                // numeric.
                view.onRemoteUserLeft(Integer.parseInt(s),i);
            }catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSwitchRole(int code, String msg) {
            System.out.println("TXLog:切换角色" + code + "--" + msg);
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean b) {
            super.onUserAudioAvailable(userId, b);
            System.out.println("TXLog:某远端用户" + userId + "---" + b);
            try {
                // The flag is inverted: available true is passed as muted false, and available
                // false as muted true.
                view.onUserAudioChanged(Integer.parseInt(userId),!b);
            }catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            super.onUserVideoAvailable(userId, available);
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            super.onUserVoiceVolume(userVolumes, totalVolume);
            try {
                // Fires at the interval set in startCall and logs each user's volume as JSON.
                System.out.println("TXLog:说话" + gson.toJson(userVolumes));
            }catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAudioRouteChanged(int newRoute, int oldRoute) {
            System.out.println("onAudioRouteChanged:onAudioMixingStateChanged--" + newRoute);
            // Route 0, the speaker, turns the speakerphone on; every other route (earpiece 1, wired
            // headset 2, Bluetooth headset 3) turns it off.
            if (newRoute == 0) {
                AudioRouteManager.getInstance().setSpeakerphoneOn(true);
            } else {
                AudioRouteManager.getInstance().setSpeakerphoneOn(false);
            }
        }
    };

    @Override
    public void leaveRoom() {
        // Removing the listener first keeps teardown events away from the view; the shared
        // instance is released at the end, so the next startCall has to obtain and configure it
        // again, which it does.
        trtcCloud.removeListener(listener);
        trtcCloud.stopLocalAudio();
        trtcCloud.stopLocalPreview();
        trtcCloud.exitRoom();
        TRTCCloud.destroySharedInstance();
    }

    @Override
    public void joinGroup(String groupId) {
        ImHelper.getInstance().joinGroup2(groupId, new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                // Failures carry the SDK code and description to the view; success carries only
                // the signal.
                view.onJoinGroupError(i,s);
            }

            @Override
            public void onSuccess() {
                view.onJoinGroupSuccess();
            }
        });
    }

    @Override
    public void quitGroup(String groupId) {
        // A null callback is passed, so the view hears nothing about the result of the quit.
        ImHelper.getInstance().quitGroup2(groupId,null);
    }

    @Override
    public void startCall(Context context, String userSig, String strRoomId, String userId, TXCloudVideoView cloudview) {
        // Order matters: the listener is added before enterRoom so onEnterRoom is not missed, and
        // encoding, local preview and local audio are set up before joining.
        trtcCloud = TRTCCloud.sharedInstance(context);
        trtcCloud.addListener(listener);
        TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
        encParam.videoResolution = 110;
        encParam.videoFps = 15;
        encParam.videoBitrate = 1300;
        encParam.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        trtcCloud.setVideoEncoderParam(encParam);
        // true selects the front camera, and the preview renders into cloudview.
        trtcCloud.startLocalPreview(true, cloudview);
        TXDeviceManager deviceManager = trtcCloud.getDeviceManager();
        if (deviceManager.isAutoFocusEnabled()) {
            deviceManager.enableCameraAutoFocus(true);
        }
        trtcCloud.startLocalAudio(2);
        TRTCCloudDef.TRTCParams trtcParams = new TRTCCloudDef.TRTCParams();
        trtcParams.strRoomId = strRoomId;
        trtcParams.userId = userId;
        trtcParams.userSig = userSig;
        trtcParams.sdkAppId = 1600024664;
        // Joining as anchor in the live scene lets this user publish the camera and microphone
        // started above.
        trtcParams.role = TRTCCloudDef.TRTCRoleAnchor;
        trtcCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);

        // Volume reports arrive every 300 ms with voice activity detection on, and they feed
        // onUserVoiceVolume.
        audioVolumeParams = new TRTCCloudDef.TRTCAudioVolumeEvaluateParams();
        audioVolumeParams.interval = 300;
        audioVolumeParams.enableVadDetection = true;
        trtcCloud.enableAudioVolumeEvaluation(true, audioVolumeParams);
    }

}
