package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.dynamin.DynamicDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Lists the subcomponent so its Builder can be bound below.
 */
@Module(subcomponents = DynamicDetailActivityModule.Subcomponent.class)
public abstract class DynamicDetailActivityModule {
    /**
     * Keyed by the exact DynamicDetailActivity class in the Activity injector map. Lookup is by
     * that class alone.
     */
    @Binds
    @IntoMap
    @ClassKey(DynamicDetailActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindDynamicDetailActivityInjector(Subcomponent.Builder builder);

    /**
     * DynamicDetailModule supplies the bindings for DynamicDetailActivity injection.
     */
    @app.di2.Subcomponent(modules = {DynamicDetailModule.class})
    public interface Subcomponent extends AndroidInjector<DynamicDetailActivity> {
        @app.di2.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DynamicDetailActivity> { }
    }
}
