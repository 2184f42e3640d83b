package app.presenter2;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import xf.c_2;

/**
 * Dagger factory for FamilyMemberPresenter. Each get() call builds a new presenter from the
 * DataManager the provider returns.
 */
public final class FamilyMemberPresenterFactory implements Factory<FamilyMemberPresenter> {
    public final c_2<DataManager> provider;

    public FamilyMemberPresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    public static FamilyMemberPresenterFactory create(c_2<DataManager> provider) {
        return new FamilyMemberPresenterFactory(provider);
    }

    /**
     * Builds directly from an existing DataManager and skips the provider.
     */
    public static FamilyMemberPresenter newInstance(DataManager dataManager) {
        return new FamilyMemberPresenter(dataManager);
    }

    public static FamilyMemberPresenter provideInstance(c_2<DataManager> provider) {
        return new FamilyMemberPresenter(provider.get());
    }

    @Override
    public FamilyMemberPresenter get() {
        return provideInstance(provider);
    }
}
