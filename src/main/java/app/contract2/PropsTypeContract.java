package app.contract2;

import com.dortarex.media.core.bean.MyPropsTypeBean;

import java.util.List;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 道具类型契约接口
 * 定义获取和显示道具类型列表的MVP接口
 */
public interface PropsTypeContract {
    /**
     * 道具类型视图接口
     * 定义道具类型相关的UI操作
     */
    interface PropsTypeView extends BaseView {
        /**
         * 显示道具类型列表
         * @param typeList 道具类型列表
         */
        void showPropsTypes(List<MyPropsTypeBean> typeList);
    }

    /**
     * 道具类型处理接口
     * 定义获取道具类型列表的方法
     */
    interface PropsTypePresenter extends BasePresenter<PropsTypeView> {
        /**
         * 获取道具类型列表
         * @param type 道具类型
         */
        void getPropsType(int type);
    }
}
