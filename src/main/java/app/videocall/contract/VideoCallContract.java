/*
 * Pairs a call screen's callbacks with the presenter that drives it. The presenter starts or
 * leaves a room call and joins or quits a group, and it reports room entry, remote audio changes,
 * departures and group join results back through the view.
 */
package app.videocall.contract;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import presenter.BasePresenter;
import app.view.BaseView;

public interface VideoCallContract {
    interface View2 extends BaseView {
        void onEnterRoomSuccess();

        void onEnterRoomError();

        void onUserAudioChanged(int userId,boolean muted);

        void onJoinGroupSuccess();

        void onJoinGroupError(int code, String desc);

        void onRemoteUserLeft(int userId,int reason);
    }

    interface Presenter extends BasePresenter<View2> {
        void startCall(Context context, String userSig, String strRoomId, String userId, TXCloudVideoView cloudview);
        void leaveRoom();
        void joinGroup(String groupId);
        void quitGroup(String groupId);
    }
}
