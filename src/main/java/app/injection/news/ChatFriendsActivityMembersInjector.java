/*
 * Fills an already-created ChatFriendsActivity with its dependencies: on each injectMembers call
 * the three providers are asked for values. Those values go to the shared static setters of
 * PresenterActivityMembersInjector, so the activity receives a fragment injector, a
 * ChatPresenterImpl as its presenter and a DataManager.
 */
package app.injection.news;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.news.ChatFriendsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;
import app.presenter3.ChatPresenterImpl;
import javax.inject.Provider;

public final class ChatFriendsActivityMembersInjector implements MembersInjector<ChatFriendsActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    public final Provider<ChatPresenterImpl>  chatPresenterProvider;
    public final Provider<DataManager>  dataManager;

    public ChatFriendsActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<ChatPresenterImpl> chatPresenterProvider, Provider<DataManager> dataManager) {
        this.fragmentInjector = fragmentInjector;
        this.chatPresenterProvider = chatPresenterProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void injectMembers(ChatFriendsActivity instance) {
        // get() is called again on every injection, so whether two activities share a presenter
        // depends on how each provider is bound.
        PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
        PresenterActivityMembersInjector.injectPresenter(instance, chatPresenterProvider.get());
        PresenterActivityMembersInjector.injectDataManager(instance, dataManager.get());
    }

    /**
     * Only wraps the three providers; nothing is fetched from them until injectMembers runs.
     */
    public static MembersInjector<ChatFriendsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,Provider<ChatPresenterImpl> chatPresenterProvider,Provider<DataManager> dataManager) {
        return new ChatFriendsActivityMembersInjector(fragmentInjector,chatPresenterProvider,dataManager);
    }
}
