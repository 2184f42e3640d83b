package app.contract2;

import com.dortarex.media.core.bean.LikesFromBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 点赞来源契约接口
 * 定义获取点赞来源列表的MVP接口
 */
public interface LikesFromContract {
    /**
     * 点赞来源视图接口
     * 定义点赞来源相关的UI操作
     */
    interface LikesFromView extends BaseView {
        /**
         * 显示点赞来源列表
         * @param fromList 点赞来源列表
         * @param isNeedScroll 是否需要滚动
         */
        void showLikesFrom(List<LikesFromBean> fromList, boolean isNeedScroll);
    }

    /**
     * 点赞来源处理接口
     * 定义获取点赞来源列表的方法
     */
    interface LikesFromPresenter extends BasePresenter<LikesFromView> {
        /**
         * 获取点赞来源列表
         * @param pageNum 页码
         */
        void getListLikesFrom(int pageNum);
    }
}
