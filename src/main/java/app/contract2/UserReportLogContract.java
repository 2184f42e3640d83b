package app.contract2;

import com.dortarex.media.core.bean.UserReportBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 用户举报日志契约接口
 * 定义获取和显示用户举报日志的MVP接口
 */
public interface UserReportLogContract {
    /**
     * 用户举报日志视图接口
     * 定义用户举报日志相关的UI操作
     */
    interface UserReportLogView extends BaseView {
        /**
         * 显示用户举报日志
         * @param logList 用户举报日志列表
         * @param isRefresh 是否刷新
         */
        void showUserReportLog(List<UserReportBean> logList, Boolean isRefresh);
    }

    /**
     * 用户举报日志处理接口
     * 定义获取用户举报日志的方法
     */
    interface UserReportLogPresenter extends BasePresenter<UserReportLogView> {
        /**
         * 获取用户举报日志
         * @param page 页码
         */
        void getUserReportLog(int page);
    }
}
