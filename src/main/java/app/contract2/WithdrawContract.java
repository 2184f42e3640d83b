package app.contract2;

import com.dortarex.media.core.bean.AgadminBean;
import com.dortarex.media.core.bean.BalanceBean;
import com.dortarex.media.core.bean.WithdrawOrderBean;

import java.util.Map;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 提现相关契约接口
 * 定义提现流程的用户界面和业务逻辑
 */
public interface WithdrawContract {
    
    /**
     * 提现界面接口
     */
    interface WithdrawView extends BaseView {
        /**
         * 展示代理商信息
         */
        void showAgadminInfo(AgadminBean agadminInfo);
        /**
         * The agent lookup failed
         */
        void onAgadminInfoFailed();
        /**
         * 展示提现余额
         */
        void showWithdrawBalance(BalanceBean balance);
        /**
         * 展示提现订单
         */
        void showWithdrawOrder(WithdrawOrderBean order);
        /**
         * The withdrawable balance could not be loaded
         */
        void onWithdrawBalanceFailed();
        /**
         * 提现完成
         */
        void onWithdrawCompleted();
    }

    /**
     * 提现处理接口
     */
    interface WithdrawPresenter extends BasePresenter<WithdrawView> {
        /**
         * 获取代理商信息
         */
        void getAgadminInfo(String uid);
        /**
         * 获取提现余额
         */
        void getWithdrawBalance(String token);
        /**
         * 创建提现订单
         */
        void createWithdrawOrder(Map params);
        /**
         * 确认提现
         */
        void confirmWithdraw(String orderNum, String handPwd, String token, int account);
    }
}
