package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 空内容契约接口O0
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface EmptyContractO0 {
    /**
     * 空内容视图接口O0
     */
    interface EmptyViewO0 extends BaseView {}
    /**
     * 空内容处理接口O0
     */
    interface EmptyPresenterO0 extends BasePresenter<EmptyViewO0> {}
}
