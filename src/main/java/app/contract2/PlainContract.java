package app.contract2;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * Pairs a view and a presenter that add nothing to their base types.
 */
public interface PlainContract {
    interface PlainView extends BaseView {
    }

    interface PlainPresenter extends BasePresenter<PlainView> {
    }
}
