package app.contract;

import com.dortarex.media.core.bean.VipTabBean;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Contract of one VIP level page: its info and buying it.
 */
public interface VipContract {
    interface VipView extends BaseView {
        /** Shows the level's price, privileges and the user's progress. */
        void showVipInfo(VipTabBean info);

        /** The level was bought. */
        void showBuyVipSuccess();

        /** A purchase request ended without success. */
        void onRequestFinished();
    }

    interface VipPresenter extends BasePresenter<VipView> {
        void getVipInfo(int vipId);

        void buyVip(int vipId);

        /** Gives a VIP level to another user. */
        void sendToVip(int vipId, int userId);
    }
}
