package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 账户安全契约接口
 * 定义账户安全相关的MVP接口
 */
public interface AccountSecurityContract {
    /**
     * 账户安全视图接口
     * 定义账户安全操作相关的方法
     */
    interface AccountSecurityView extends BaseView {

        /**
         * 处理设置密码成功事件
         */
        void onPasswordSet();

        /**
         * 处理邮件发送成功事件
         */
        void onEmailSent();
    }

    /**
     * 账户安全处理接口
     * 定义账户安全相关的处理方法
     */
    interface AccountSecurityPresenter extends BasePresenter<AccountSecurityView> {
        /**
         * 设置密码
         * @param pwd 密码
         * @param email 邮箱
         */
        void setPassword(String pwd, String email);
        /**
         * 发送邮件
         * @param type 邮件类型
         */
        void sendEmail(int type);
    }
}
