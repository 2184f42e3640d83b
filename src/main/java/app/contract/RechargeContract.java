/*
 * Defines the recharge screen's view, which renders a list of RechargeInfoBean, and the presenter
 * whose getRechargeList call feeds it.
 */
package app.contract;

import presenter.BasePresenter;
import app.view.BaseView;

import com.dortarex.media.core.bean.RechargeInfoBean;

import java.util.List;

public interface RechargeContract {

    interface RechargeView extends BaseView {
        void showRechargeList(List<RechargeInfoBean> beanList);
    }

    interface RechargePresenter extends BasePresenter<RechargeView> {
        void getRechargeList();
    }
}
