package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.me.MySetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MySetActivityModule.Subcomponent.class)
public abstract class MySetActivityModule {
    @Binds
    @IntoMap
    @ClassKey(MySetActivity.class)
    public abstract AndroidInjector.Factory<? extends Activity> bindMySetActivityInjector(Subcomponent.Builder builder);

    @app.di2.Subcomponent(modules = {MySetModule.class})
    public interface Subcomponent extends AndroidInjector<MySetActivity> {
        @app.di2.Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MySetActivity> { }
    }
}
