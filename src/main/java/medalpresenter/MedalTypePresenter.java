/*
 * Asks DataManager for the user's medals of one type and gives the result to the attached view, or
 * gives the exception's message to showError on failure. Like the other presenters, it passes the
 * subscription to addSubscribe from BasePresenter2.
 */
package medalpresenter;

import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.MedalBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

import base.BasePresenter2;
import javax.inject.Inject;
import medalcontract.MedalTypeContract;

/**
 * Loads the user's medals of one type (api/Medal/getMedalList).
 */
public class MedalTypePresenter extends BasePresenter2<MedalTypeContract.MedalTypeView>
        implements MedalTypeContract.Presenter {
    public DataManager dataManager;

    @Inject
    public MedalTypePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getMedalList(int type) {
        addSubscribe(dataManager.getMedalList(type)
                .compose(RxUtils.observableSchedulers())
                .subscribeWith(new ResponseObserver<MedalBean>(view) {
                    @Override
                    public void onSuccess(BaseResponse<MedalBean> response) throws Exception {
                        // The whole result goes to the view because MedalBean is itself the
                        // response's result type. It is not a list wrapped in a ListBean.
                        view.onMedalList(response.getResult());
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetError) throws Exception {
                        view.showError(e.getMessage());
                    }
                }));
    }
}
