/*
 * Serves a RoomCodeContract view by loading the online room code list, whose entries are
 * country-code items of HotListBean, and passing that list to showCountryCodes. The request goes
 * through RxUtils.observableSchedulers() and addSubscribe; failures surface as showErrorMsg.
 * Unlike the other presenters in this package, it is driven by a contract from app.contract.
 */
package app.presenter6;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.HotListBean;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import app.contract.RoomCodeContract;
import javax.inject.Inject;
import base.BasePresenter2;

public class HotPresenter extends BasePresenter2<RoomCodeContract.RoomCodeView> implements RoomCodeContract.RoomCodePresenter {

    public DataManager dataManager;
    @Inject
    public HotPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getRoomCodeOnlineList() {
        addSubscribe(dataManager
                .getRoomCodeOnlineList()
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<ListBean<HotListBean.CountrycodelistDTO>>(mView) {
                    @Override
                    public void onSuccess(BaseResponse<ListBean<HotListBean.CountrycodelistDTO>> response) throws Exception {
                        // The ListBean wrapper is unwrapped here, so the view receives only its
                        // inner list.
                        HotPresenter.this.mView.showCountryCodes(response.getResult().getList());
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean authorizationError) throws Exception {
                        HotPresenter.this.mView.showErrorMsg(throwable.getMessage());
                    }
                }));
    }

}
