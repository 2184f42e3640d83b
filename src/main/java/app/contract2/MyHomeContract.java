package app.contract2;

import com.dortarex.media.core.bean.MyHomeBean;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 我的主页契约接口
 * 定义我的主页的显示和数据加载的MVP接口
 */
public interface MyHomeContract {

    /**
     * 我的主页视图接口
     */
    interface MyHomeView extends BaseView {
        /**
         * 显示我的主页信息
         * @param homeBean 我的主页信息
         */
        void showMyHome(MyHomeBean homeBean);
    }

    /**
     * 我的主页处理接口
     */
    interface MyHomePresenter extends BasePresenter<MyHomeView> {
        /**
         * 获取我的主页信息
         */
        void getMyHome();
    }
}
