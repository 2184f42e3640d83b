package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 空内容契约接口G
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface EmptyContractG {
    /**
     * 空内容视图接口G
     */
    interface EmptyViewG extends BaseView {}
    /**
     * 空内容处理接口G
     */
    interface EmptyPresenterG extends BasePresenter<EmptyViewG> {}
}
