package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 空内容契约接口H
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface EmptyContractH {
    /**
     * 空内容视图接口H
     */
    interface EmptyViewH extends BaseView {}
    /**
     * 空内容处理接口H
     */
    interface EmptyPresenterH extends BasePresenter<EmptyViewH> {}
}
