package app.contract2;

import com.dortarex.media.core.bean.MyPropsTypeBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 我的道具契约接口
 * 定义获取和显示用户道具列表的MVP接口
 */
public interface MyPropsContract {
    /**
     * 我的道具视图接口
     * 定义我的道具相关的UI操作
     */
    interface MyPropsView extends BaseView{
        /**
         * 显示我的道具列表
         * @param myPropsList 我的道具列表
         */
        void showMyProps(List<MyPropsTypeBean> myPropsList);
    }

    /**
     * 我的道具处理接口
     * 定义获取我的道具列表的方法
     */
    interface MyPropsPresenter extends BasePresenter<MyPropsView>{
        /**
         * 获取我的道具列表
         * @param uid 用户ID
         */
        void getPropsType(int uid);

    }
}
