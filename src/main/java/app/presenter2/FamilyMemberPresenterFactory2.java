package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Returns a new FamilyMemberPresenter2 for every get. The DataManager is taken from the provider
 * each time.
 */
public final class FamilyMemberPresenterFactory2 implements Factory<FamilyMemberPresenter2> {
    public final c_2<DataManager> provider;

    public FamilyMemberPresenterFactory2(c_2<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public FamilyMemberPresenter2 get() {
        return provideInstance(provider);
    }

    public static FamilyMemberPresenter2 provideInstance(c_2<DataManager> provider) {
        return new FamilyMemberPresenter2(provider.get());
    }

    public static FamilyMemberPresenterFactory2 create(c_2<DataManager> provider) {
        return new FamilyMemberPresenterFactory2(provider);
    }

    /**
     * Bypasses the provider and uses the supplied DataManager as is.
     */
    public static FamilyMemberPresenter2 newInstance(DataManager dataManager) {
        return new FamilyMemberPresenter2(dataManager);
    }
}
