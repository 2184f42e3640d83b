package app.contract2;

import com.dortarex.media.core.bean.AvatarBean;
import com.dortarex.media.core.bean.StsBean;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * 举报相关契约接口
 * 定义举报功能的用户界面和业务逻辑
 */
public interface ReportContract {
    /**
     * 举报视图接口
     */
    interface ReportView extends BaseView {
        /**
         * STS服务器响应处理
         * @param sts STS凭证
         * @param filePath 文件路径
         */
        void onStsReceived(StsBean sts, String filePath);

        /**
         * 头像上传成功
         */
        void onAvatarUploaded(AvatarBean bean);

        /**
         * 举报发送成功
         */
        void onReportSent();

        /**
         * 举报失败
         */
        void onReportFailed();
    }

    /**
     * 举报处理接口
     */
    interface ReportPresenter extends BasePresenter<ReportView> {
        /**
         * 用户举报
         * @param uid 用户ID
         * @param reasonId 举报原因ID
         * @param reportDesc 举报描述
         */
        void userReport(String uid, int reasonId, String reportDesc);

        /**
         * 上传举报图片
         * @param imagePath 图片路径
         */
        void uploadReportImage(String imagePath);

        /**
         * 加载举报原因
         * @param type 举报类型
         */
        void loadReportReasons(String type);
    }


}
