package app.contract2;

import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.SlideBean;
import com.dortarex.media.core.bean.StsBean;

import java.util.List;
import java.util.Map;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 轮播图相关契约接口
 * 定义轮播图的展示、上传、管理等核心功能
 */
public interface SlideContract {
    /**
     * 轮播图相关视图接口
     * 定义轮播图相关的UI操作
     */
    interface SlideView extends BaseView{
        /**
         * 显示轮播图列表
         * @param slideList 轮播图列表
         */
        void showSlideList(List<SlideBean> slideList);

        /**
         * 显示轮播图详细信息
         * @param slideDetail 轮播图详情
         */
        void showSlideDetail(SlideBean slideDetail);

        /**
         * 展示头像
         * @param avatarBean 头像信息
         */
        void showAvatar(AvatarBean avatarBean);
        /**
         * 处理获取STS临时密钥成功事件
         * @param sts STS临时密钥
         */
        void onStsReceived(StsBean sts);

        /**
         * 处理轮播图删除成功事件
         */
        void onSlideDeleted();

        /**
         * 处理头像上传成功事件
         * @param avatarBean 头像信息
         */
        void onAvatarUploaded(AvatarBean avatarBean);
        /**
         * 轮播图添加成功
         */
        void onSlideAdded();
        /**
         * 轮播图移除成功
         * @param slideId 轮播图ID
         */
        void onSlideRemoved(int slideId);

    }

    /**
     * Presenter for slide actions. Results arrive through the SlideView callbacks, not return
     * values. getSts() takes no path and onStsReceived returns none, so callers must keep track of
     * which file is pending upload. updateSlideStatus takes a raw Map whose keys are not defined
     * here.
     */
    interface SlidePresenter extends BasePresenter<SlideView>{
        /**
         * 添加轮播图
         * @param imgUrl 图片URL
         */
        void addSlide(String imgUrl);

        /**
         * 获取STS临时密钥
         */
        void getSts();

        /**
         * 上传轮播图图片
         * @param filePath 文件路径
         */
        void uploadSlideImage(String filePath);

        /**
         * 删除轮播图
         * @param slide 轮播图ID
         */
        void delSlide(int slide);

        /**
         * 根据用户ID获取轮播图列表
         * @param userId 用户ID
         */
        void getSlideListByUid(int userId);

        /**
         * 上传轮播图视频
         * @param filePath 文件路径
         */
        void uploadSlideVideo(String filePath);

        /**
         * 更新轮播图状态
         * @param updateData 更新数据
         * @param slideId 轮播图ID
         */
        void updateSlideStatus(Map updateData, int slideId);
    }
}
