package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 空内容契约接口L0
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface EmptyContractL0 {
    /**
     * 空内容视图接口L0
     */
    interface EmptyViewL0 extends BaseView {}
    /**
     * 空内容处理接口L0
     */
    interface EmptyPresenterL0 extends BasePresenter<EmptyViewL0> {}
}
