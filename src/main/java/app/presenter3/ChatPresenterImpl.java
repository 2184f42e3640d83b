/*
 * Chat presenter with no behaviour of its own, passing the injected DataManager to BasePresenter2
 * and also keeping it in a public field.
 */
package app.presenter3;

import com.dortarex.media.core.DataManager;

import javax.inject.Inject;

import app.contract3.ChatContracts;
import base.BasePresenter2;

public class ChatPresenterImpl extends BasePresenter2<ChatContracts.ChatView> implements ChatContracts.ChatPresenter {

    public DataManager dataManager;

    @Inject
    public ChatPresenterImpl(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;

    }


}
