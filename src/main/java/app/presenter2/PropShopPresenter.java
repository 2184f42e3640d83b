/*
 * Loads a page of shop props from DataManager and shows the list. getPropList composes the request
 * with RxUtils.observableSchedulers, subscribes a ResponseObserver and hands the subscription to
 * addSubscribe. The observer then reports to mView.
 */
package app.presenter2;

import base.BasePresenter2;
import app.contract2.ShopPropsContract;
import javax.inject.Inject;
import com.dortarex.media.core.BaseResponse;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.bean.ListBean;
import com.dortarex.media.core.bean.MyShopBean;
import com.dortarex.media.utils.RxUtils;
import com.dortarex.media.widget.ResponseObserver;

public class PropShopPresenter extends BasePresenter2<ShopPropsContract.ShopPropsView>
        implements ShopPropsContract.ShopPropsPresenter {

    /**
     * Also given to the super constructor; kept for direct calls.
     */
    public DataManager dataManager;

    @Inject
    public PropShopPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getPropList(int page, int type) {
        addSubscribe(
                dataManager.getPropList(page, type)
                        .compose(RxUtils.observableSchedulers())
                        .subscribeWith(
                                new ResponseObserver<ListBean<MyShopBean>>(mView) {
                                    @Override
                                    public void onSuccess(BaseResponse<ListBean<MyShopBean>> response) throws Exception {
                                        // Only the inner list reaches showShopProps, so unlike
                                        // UserInfoPropsPresenter no has-more flag is passed on.
                                        mView.showShopProps(response.getResult().getList());
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                                        // Failure shows the message only; no loading state is
                                        // cleared here.
                                        mView.showErrorMsg(throwable.getMessage());
                                    }
                                })
        );
    };

}
