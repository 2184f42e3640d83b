package app.contract2;

import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.FamilyHomeBean;
import com.dortarex.media.core.bean.StsBean;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 家族相关契约接口
 * 定义家族信息管理、头像上传等核心功能
 */
public interface FamilyContract {
    /**
     * 家族展示接口
     */
    interface FamilyView extends BaseView {
        /**
         * 展示家族首页
         */
        void showFamilyHome(FamilyHomeBean familyHome);

        /**
         * 展示家族详情
         */
        void showFamilyDetail(FamilyHomeBean familyHome);

        /**
         * STS服务器响应处理
         * @param sts STS凭证
         * @param path 文件路径
         */
        void onStsReceived(StsBean sts, String path);

        /**
         * 展示头像
         */
        void showAvatar(AvatarBean avatar);

        /**
         * 家族信息更新成功
         */
        void onFamilyUpdated(FamilyHomeBean familyHome);

        /**
         * The badge image upload failed
         */
        void onUploadFailed();
    }

    /**
     * 家族处理接口
     */
    interface FamilyPresenter extends BasePresenter<FamilyView> {
        /**
         * 获取家族首页
         * @param params 请求参数
         */
        void getFamilyHome(String params);

        /**
         * 上传家族头像
         * @param path 头像路径
         */
        void uploadFamilyAvatar(String path);

        /**
         * 创建家族
         * @param updateName 家族名称
         * @param updateAvatar 家族头像
         * @param updateIntroduction 家族简介
         * @param updateBulletin 家族公告
         */
        void createFamily(String updateName, String updateAvatar, String updateIntroduction, String updateBulletin);

        /**
         * 编辑家族信息
         * @param familyID 家族ID
         * @param updateName 家族名称
         * @param updateAvatar 家族头像
         * @param updateIntroduction 家族简介
         */
        void editMyFamily(String familyID, String updateName, String updateAvatar, String updateIntroduction);

        /**
         * 获取家族成员列表
         * @param mCurrentPage 当前页码
         */
        void getFamilyMembers(int mCurrentPage);
    }
}
