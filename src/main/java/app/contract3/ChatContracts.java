/*
 * Pairs an empty chat view contract with a presenter bound to that view type.
 */
package app.contract3;

import presenter.BasePresenter;
import app.view.BaseView;

public interface ChatContracts {
    interface ChatView extends BaseView {
    }

    interface ChatPresenter extends BasePresenter<ChatView> {
    }
}
