package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 空内容契约接口M
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface EmptyContractM {
    /**
     * 空内容视图接口M
     */
    interface EmptyViewM extends BaseView {}
    /**
     * 空内容处理接口M
     */
    interface EmptyPresenterM extends BasePresenter<EmptyViewM> {}
}
