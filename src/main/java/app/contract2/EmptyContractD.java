package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 空内容契约接口D
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface EmptyContractD {
    /**
     * 空内容视图接口D
     */
    interface EmptyViewD extends BaseView {}
    /**
     * 空内容处理接口D
     */
    interface EmptyPresenterD extends BasePresenter<EmptyViewD> {}
}
