/*
 * Fills an already-created NoticeNewsActivity with its dependencies: on each injectMembers call
 * the three providers are asked for values. Those values go to the shared static setters of
 * PresenterActivityMembersInjector, so the activity receives a fragment injector, a
 * RoomPresenterImpl as its presenter and a DataManager.
 */
package app.injection.news;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.news.NoticeNewsActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;
import app.presenter3.RoomPresenterImpl;
import javax.inject.Provider;

public final class NoticeNewsActivityMembersInjector implements MembersInjector<NoticeNewsActivity> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    /**
     * Despite its name, this supplies a RoomPresenterImpl, and that object becomes the activity's
     * presenter.
     */
    public final Provider<RoomPresenterImpl>  noticePresenterProvider;
    public final Provider<DataManager>  dataManager;

    public NoticeNewsActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<RoomPresenterImpl> noticePresenterProvider, Provider<DataManager> dataManager) {
        this.fragmentInjector = fragmentInjector;
        this.noticePresenterProvider = noticePresenterProvider;
        this.dataManager = dataManager;
    }

    @Override
    public void injectMembers(NoticeNewsActivity instance) {
        PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
        // A fresh get() happens for every injection, so sharing of the presenter between
        // activities depends on how the provider is bound.
        PresenterActivityMembersInjector.injectPresenter(instance, noticePresenterProvider.get());
        PresenterActivityMembersInjector.injectDataManager(instance, dataManager.get());
    }

    public static MembersInjector<NoticeNewsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<RoomPresenterImpl> noticePresenterProvider, Provider<DataManager> dataManager) {
        return new NoticeNewsActivityMembersInjector(fragmentInjector, noticePresenterProvider,dataManager);
    }
}
