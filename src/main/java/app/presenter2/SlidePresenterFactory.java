package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import xf.c_2;

/**
 * Each get creates a separate SlidePresenter from the DataManager the provider returns on that
 * call.
 */
public final class SlidePresenterFactory implements Factory<SlidePresenter> {
    public final c_2<DataManager> provider;

    public SlidePresenterFactory(c_2<DataManager> provider) {
        this.provider = provider;
    }

    @Override
    public SlidePresenter get() {
        return provideInstance(provider);
    }

    public static SlidePresenter provideInstance(c_2<DataManager> provider) {
        return new SlidePresenter(provider.get());
    }

    public static SlidePresenterFactory create(c_2<DataManager> provider) {
        return new SlidePresenterFactory(provider);
    }

    /**
     * Builds directly from a given DataManager, with no provider lookup.
     */
    public static SlidePresenter newInstance(DataManager dataManager) {
        return new SlidePresenter(dataManager);
    }
}
