package app.contract2;
import app.view.BaseView;

/**
 * 空内容契约接口B
 * 用于定义一些不需要实际业务逻辑的MVP接口
 */
public interface BaseContract {
    
    /**
     * 空内容视图接口B
     */
    interface EmptyViewB extends BaseView {
    }

    /**
     * 空内容处理接口B
     */
    interface EmptyPresenterB extends presenter.BasePresenter<EmptyViewB> {
    }

    /**
     * 通用视图接口
     */
    interface BaseView extends app.view.BaseView {
    }

    /**
     * 通用处理接口
     */
    interface BasePresenter extends presenter.BasePresenter<BaseView> {
    }
}
