/*
 * Handles the response to a mic request made for a LiveRoomPresenter. On failure it shows the
 * error message on the presenter's view. On success it passes the RoomUpMicBean result to
 * onMicRequestHandled and then schedules a timer. When the timer fires, TimerConsumer calls
 * kickUser on the same presenter with the room id, mic index and user id captured at construction.
 */
package app.room.presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.bean.RoomUpMicBean;
import com.dortarex.media.widget.ResponseObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import liveroom.LiveRoomContract;
import presenter.LiveRoomPresenter;

import app.view.BaseView;

public class UpMicObserver extends ResponseObserver<RoomUpMicBean> {

    /**
     * These fields are final and set once, so the delayed call uses the values given when the
     * observer was created, not any later state.
     */
    public final LiveRoomPresenter liveRoomPresenter;
    public final int roomId;
    public final int micIndex;
    public final String userId;

    public UpMicObserver(LiveRoomPresenter liveRoomPresenter, BaseView view, int roomId, int micIndex, String userId){
        // The view passed to super goes to ResponseObserver. The callbacks below reach the view
        // through LiveRoomPresenter's static accessors instead.
        super(view);
        this.liveRoomPresenter = liveRoomPresenter;
        this.roomId = roomId;
        this.micIndex = micIndex;
        this.userId = userId;
    }

    @Override
    public void onFailure(Throwable t, boolean errorNet) throws Exception {
        ((LiveRoomContract.LiveRoomView)LiveRoomPresenter.getErrorView(liveRoomPresenter)).showErrorMsg(t.getMessage());
    }

    @Override
    public void onSuccess(BaseResponse<RoomUpMicBean> responseBody) throws Exception {
        // The result is read before the view callback so the same bean is passed on. The timer's
        // subscription is not kept anywhere in this class.
        RoomUpMicBean bean = responseBody.getResult();
        ((LiveRoomContract.LiveRoomView)LiveRoomPresenter.getView(liveRoomPresenter)).onMicRequestHandled(bean);
        // Follow-up call runs on the main thread after a 200 ms delay
        Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TimerConsumer(this));

    }

    public class TimerConsumer implements Consumer<Long> {

        public final UpMicObserver upMicObserver;

        public TimerConsumer(UpMicObserver upMicObserver){
            this.upMicObserver = upMicObserver;
        }

        @Override
        public void accept(Long aLong) throws Exception {
            // The emitted Long is ignored. The presenter is reached through the passed observer,
            // while roomId, micIndex and userId come from the enclosing instance. Both are the
            // same object, because onSuccess passes this.
            upMicObserver.liveRoomPresenter.kickUser(roomId, micIndex, userId);
        }
    }


}
