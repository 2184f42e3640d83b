/*
 * Pairs an empty room view contract with a presenter bound to that view type.
 */
package app.contract3;

import presenter.BasePresenter;
import app.view.BaseView;

public interface RoomContracts {
    interface RoomView extends BaseView {
    }

    interface RoomPresenter extends BasePresenter<RoomView> {
    }
}
