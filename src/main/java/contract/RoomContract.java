/*
 * Contract of a view that only asks whether the user is in a room, with showIsInRoom taking the
 * answer.
 */
package contract;

import com.dortarex.media.core.bean.InRoombean;

import presenter.BasePresenter;
import app.view.BaseView;

public interface RoomContract {
    interface RoomView extends BaseView {
        void showErrorMsg(String msg);

        void showIsInRoom(InRoombean inRoom);
    }

    interface Presenter extends BasePresenter<RoomView> {
        void getIsInRoom(int game_id);
    }
}
