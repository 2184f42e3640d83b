/*
 * Presenter for the room screen with a single request. getIsInRoom sends game_id through
 * DataManager, registers the observer with addSubscribe, and passes the resulting InRoombean to
 * showIsInRoom or the exception message to showErrorMsg.
 */
package presenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.InRoombean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import base.BasePresenter2;
import contract.RoomContract;
import javax.inject.Inject;

public class RoomPresenter extends BasePresenter2<RoomContract.RoomView> implements RoomContract.Presenter {
    /**
     * Also handed to BasePresenter2; the one request in this class is made through it.
     */
    public DataManager dataManager;

    @Inject
    public RoomPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    /**
     * 判断当前用户是否有房间
     */
    @Override
    public void getIsInRoom(int game_id) {
        // Both callbacks call view, so a view must be set before this runs.
        addSubscribe(dataManager.getIsInRoom(game_id)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<InRoombean>(view) {
                    @Override
                    public void onError(Throwable e, boolean isNetError) throws Exception {
                        view.showErrorMsg(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseResponse<InRoombean> response) throws Exception {
                        view.showIsInRoom(response.getResult());
                    }
                }));
    }
}
