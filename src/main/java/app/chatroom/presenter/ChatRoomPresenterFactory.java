/*
 * Dagger factory that builds ChatRoomPresenter from a DataManager provider. get() asks the
 * provider for a DataManager and constructs a new presenter on every call, with no caching here.
 * create wraps a provider, and newInstance builds directly from a ready DataManager.
 */
package app.chatroom.presenter;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRoomPresenterFactory implements Factory<ChatRoomPresenter> {
    public final Provider<DataManager> dataManagerProvider;

    public ChatRoomPresenterFactory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    public static ChatRoomPresenterFactory create(Provider<DataManager> dataManagerProvider) {
        return new ChatRoomPresenterFactory(dataManagerProvider);
    }

    public static ChatRoomPresenter newInstance(DataManager dataManager) {
        return new ChatRoomPresenter(dataManager);
    }

    public static ChatRoomPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new ChatRoomPresenter(dataManagerProvider.get());
    }

    @Override
    public ChatRoomPresenter get() {
        return provideInstance(dataManagerProvider);
    }
}
