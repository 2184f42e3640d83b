package app.contract2;

import com.dortarex.media.core.bean.GiftWallBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 礼物墙契约接口
 * 定义获取和显示礼物墙列表的MVP接口
 */
public interface GiftWallContract {
    /**
     * 礼物墙视图接口
     * 定义礼物墙相关的UI操作
     */
    interface GiftWallView extends BaseView {
        /**
         * 显示礼物墙列表
         * @param giftList 礼物列表
         */
        void showGiftWall(List<GiftWallBean> giftList);
    }

    /**
     * 礼物墙处理接口
     * 定义获取礼物墙列表的方法
     */
    interface GiftWallPresenter extends BasePresenter<GiftWallView> {
        /**
         * 获取礼物墙列表
         * @param uid 用户ID
         * @param type 礼物类型
         */
        void getGiftWall(int uid, String type);
    }

}
