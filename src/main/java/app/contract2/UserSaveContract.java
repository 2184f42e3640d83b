package app.contract2;

import java.util.Map;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 用户保存契约接口
 * 定义保存用户信息的MVP接口
 */
public interface UserSaveContract {
    /**
     * 用户保存视图接口
     * 定义保存用户信息的UI操作
     */
    interface UserSaveView extends BaseView {
        /**
         * 处理用户信息更新成功事件
         */
        void onUserSaved();
    }

    /**
     * 用户保存处理接口
     * 定义保存用户信息的方法
     */
    interface UserSavePresenter extends BasePresenter<UserSaveView> {
        /**
         * 保存用户信息
         * @param requestData 请求数据
         */
        void saveUser(Map requestData);
    }
}
