package liveroom;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Seat contract whose view and presenter declare nothing beyond their base interfaces.
 */
public interface SeatContract {
    interface SeatView extends BaseView {
    }

    interface SeatPresenter extends BasePresenter<SeatView> {
    }
}
