package app.contract2;

import com.dortarex.media.core.bean.VipTabBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * VIP标签契约接口
 * 定义获取和显示VIP标签列表的MVP接口
 */
public interface VipTabContract {
    /**
     * VIP标签视图接口
     * 定义VIP标签相关的UI操作
     */
    interface VipTabView extends BaseView {
        /**
         * 显示VIP标签列表
         * @param tabList VIP标签列表
         */
        void showVipTabs(List<VipTabBean> tabList);
    }

    /**
     * VIP标签处理接口
     * 定义获取VIP标签列表的方法
     */
    interface VipTabPresenter extends BasePresenter<VipTabView> {
        /**
         * 获取VIP标签列表
         */
        void getVipTabList();
    }
}
