/*
 * Dagger factory for FamilyMemberPresenter2. Each get call asks the provider for a DataManager and
 * builds a fresh presenter. create only wraps the provider. newInstance skips the provider and
 * constructs the presenter directly from a supplied DataManager.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyMemberPresenterFactory2 implements Factory<FamilyMemberPresenter2> {
    public final Provider<DataManager> provider;

    public FamilyMemberPresenterFactory2(Provider<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public FamilyMemberPresenter2 get() {
        return provideInstance(provider);
    }

    public static FamilyMemberPresenter2 provideInstance(Provider<DataManager> provider) {
        return new FamilyMemberPresenter2(provider.get());
    }

    public static FamilyMemberPresenterFactory2 create(Provider<DataManager> provider) {
        return new FamilyMemberPresenterFactory2(provider);
    }

    public static FamilyMemberPresenter2 newInstance(DataManager dataManager) {
        return new FamilyMemberPresenter2(dataManager);
    }
}
