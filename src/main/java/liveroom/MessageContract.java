package liveroom;

import presenter.BasePresenter;
import app.view.BaseView;

/**
 * An empty message-screen contract: the view and presenter add nothing to BaseView and
 * BasePresenter.
 */
public interface MessageContract {

    interface MessageView extends BaseView {
    }

    interface MessagePresenter extends BasePresenter<MessageView> {
    }


}
