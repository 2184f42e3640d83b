package app.contract2;

import com.dortarex.media.core.bean.PayLogBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 支付日志契约接口
 * 定义获取和显示支付日志列表的MVP接口
 */
public interface PayLogContract {
    /**
     * 支付日志视图接口
     * 定义支付日志相关的UI操作
     */
    interface PayLogView extends BaseView {
        /**
         * 显示支付日志列表
         * @param logList 支付日志列表
         * @param isRefresh 是否刷新
         * @param totalCount 总数量
         */
        void showPayLog(List<PayLogBean> logList, boolean isRefresh, int totalCount);
    }

    /**
     * 支付日志处理接口
     * 定义获取支付日志列表的方法
     */
    interface PayLogPresenter extends BasePresenter<PayLogView> {
        /**
         * 获取支付日志列表
         */
        void getPayLog(int nickname, int status, String payInfo);
    }
}
