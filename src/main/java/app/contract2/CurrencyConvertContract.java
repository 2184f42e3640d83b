package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 货币转换契约接口
 * 定义处理货币转换的MVP接口
 */
public interface CurrencyConvertContract {
    /**
     * 货币转换视图接口
     * 定义货币转换相关的UI操作
     */
    interface CurrencyConvertView extends BaseView {
        /**
         * 处理货币转换成功事件
         */
        void onCurrencyConverted();
    }

    /**
     * 货币转换处理接口
     * 定义货币转换的方法
     */
    interface CurrencyConvertPresenter extends BasePresenter<CurrencyConvertView> {
        /**
         * 货币转换
         */
        void convertCurrency(String orderNum);
    }
}
