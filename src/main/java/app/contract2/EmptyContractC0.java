package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 空内容契约接口C0
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface EmptyContractC0 {
    /**
     * 空内容视图接口C0
     */
    interface EmptyViewC0 extends BaseView {}
    /**
     * 空内容处理接口C0
     */
    interface EmptyPresenterC0 extends BasePresenter<EmptyViewC0> {}
}
