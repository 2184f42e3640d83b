/*
 * Provides FamilyMemberPresenter instances to Dagger. The Provider of DataManager passed to create
 * is kept in a public final field and consulted each time get runs, via provideInstance, so every
 * get constructs a separate presenter. newInstance constructs one from a DataManager supplied
 * directly.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyMemberPresenterFactory implements Factory<FamilyMemberPresenter> {
    public final Provider<DataManager> provider;

    public FamilyMemberPresenterFactory(Provider<DataManager> provider) {
        this.provider = provider;
    }

    public static FamilyMemberPresenterFactory create(Provider<DataManager> provider) {
        return new FamilyMemberPresenterFactory(provider);
    }

    public static FamilyMemberPresenter newInstance(DataManager dataManager) {
        return new FamilyMemberPresenter(dataManager);
    }

    public static FamilyMemberPresenter provideInstance(Provider<DataManager> provider) {
        return new FamilyMemberPresenter(provider.get());
    }

    @Override
    public FamilyMemberPresenter get() {
        return provideInstance(provider);
    }
}
