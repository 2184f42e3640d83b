package app.contract2;

import java.util.Map;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 用户资料保存契约接口
 * 定义保存用户资料的MVP接口
 */
public interface UserProfileSaveContract {
    /**
     * 用户资料保存视图接口
     * 定义保存用户资料的UI操作
     */
    interface UserProfileSaveView extends BaseView {
        /**
         * 处理用户资料更新成功事件
         */
        void onUserSaved();
    }

    /**
     * 用户资料保存处理接口
     * 定义保存用户资料的方法
     */
    interface UserProfileSavePresenter extends BasePresenter<UserProfileSaveView> {
        /**
         * 保存用户资料
         * @param updateData 更新数据
         */
        void saveUser(Map updateData);
    }
}
