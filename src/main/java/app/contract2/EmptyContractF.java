package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 空内容契约接口F
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface EmptyContractF {
    /**
     * 空内容视图接口F
     */
    interface EmptyViewF extends BaseView {}
    /**
     * 空内容处理接口F
     */
    interface EmptyPresenterF extends BasePresenter<EmptyViewF> {}
}
