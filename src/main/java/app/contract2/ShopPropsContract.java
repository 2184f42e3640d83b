package app.contract2;

import com.dortarex.media.core.bean.MyShopBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 商店道具契约接口
 * 定义获取和显示商店道具列表的MVP接口
 */
public interface ShopPropsContract {
    /**
     * 商店道具视图接口
     * 定义商店道具相关的UI操作
     */
    interface ShopPropsView extends BaseView {
        /**
         * 显示商店道具列表
         * @param propsList 道具列表
         */
        void showShopProps(List<MyShopBean> propsList);
    }

    /**
     * 商店道具处理接口
     * 定义获取商店道具列表的方法
     */
    interface ShopPropsPresenter extends BasePresenter<ShopPropsView> {
        /**
         * 获取商店道具列表
         * @param propType 道具类型
         * @param page 页码
         */
        void getPropList(int propType, int page);
    }
}
