package app.contract2;

import com.dortarex.media.core.bean.CurrencyRateBean;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 货币汇率契约接口
 * 定义获取和显示货币汇率的MVP接口
 */
public interface CurrencyRateContract {
    /**
     * 货币汇率视图接口
     * 定义货币汇率相关的UI操作
     */
    interface CurrencyRateView extends BaseView {
        /**
         * 显示货币汇率信息
         * @param rateBean 货币汇率信息
         */
        void showCurrencyRate(CurrencyRateBean rateBean);
    }

    /**
     * 货币汇率处理接口
     * 定义获取货币汇率信息的方法
     */
    interface CurrencyRatePresenter extends BasePresenter<CurrencyRateView> {
        /**
         * 获取货币汇率信息
         */
        void getCurrencyRate();
    }
}
