/*
 * One parameterless request, getAnchorTaskRank, paired with the view callback showTaskRank, which
 * receives an AnchorTaskBean.
 */
package app.contract4;

import com.dortarex.media.core.bean.AnchorTaskBean;
import presenter.BasePresenter;
import app.view.BaseView;

public interface AnchorTaskContract {

    interface AnchorTaskPresenter extends BasePresenter<AnchorTaskView> {

        void getAnchorTaskRank();
    }

    interface AnchorTaskView extends BaseView {

        void showTaskRank(AnchorTaskBean result);
    }

}
