package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs a view and a presenter that add nothing to their base types.
 */
public interface RoomSeatContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
