/*
 * Loads a page of room backgrounds from DataManager and gives the view only the list. The request
 * is composed with the shared scheduler transformer, subscribed with a ResponseObserver tied to
 * the view and registered through addDisposable. Errors go to showError with the exception
 * message.
 */
package app.room.presenter3;

import app.room.contract2.RoomBgListContract;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.RoomBgListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;
import base.BasePresenter2;
import javax.inject.Inject;

public class RoomBgListPresenterImpl extends BasePresenter2<RoomBgListContract.RoomBgListView> implements RoomBgListContract.RoomBgListPresenter {

    public DataManager dataManager;

    @Inject
    public RoomBgListPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager=dataManager;
    }

    /**
     * 获取房间背景列表
     */
    @Override
    public void getRoomBgList(int pageSize, int num) {
        addDisposable(dataManager.getRoomBgList(pageSize,num)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<RoomBgListBean>>(view) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<RoomBgListBean>> response) throws Exception {
                        // The response's more flag is not forwarded, so the view cannot learn from
                        // this callback whether more pages exist.
                        view.onRoomBgListLoaded(response.getResult().getList());
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) throws Exception {
                        view.showError(throwable.getMessage());
                    }
                }));
    }
}
