package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 空内容契约接口R0
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface EmptyContractR0 {
    /**
     * 空内容视图接口R0
     */
    interface EmptyViewR0 extends BaseView {}
    /**
     * 空内容处理接口R0
     */
    interface EmptyPresenterR0 extends BasePresenter<EmptyViewR0> {}
}
