package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 空内容契约接口I
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface EmptyContractI {
    /**
     * 空内容视图接口I
     */
    interface EmptyViewI extends BaseView {}
    /**
     * 空内容处理接口I
     */
    interface EmptyPresenterI extends BasePresenter<EmptyViewI> {}
}
