/*
 * Declares a Dagger Android subcomponent for MyAnchorActivity and maps its builder under that
 * class, so injection dispatched on the activity's class finds it.
 */
package app.di2;

import android.app.Activity;

import com.dortarex.media.ui.anchor.MyAnchorActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyAnchorActivityBindingModule.MyAnchorActivitySubcomponent.class)
public abstract class MyAnchorActivityBindingModule {
    /**
     * Created per injection with MyAnchorActivityModule bindings plus those of the parent
     * component.
     */
    @Subcomponent(modules = MyAnchorActivityModule.class)
    public interface MyAnchorActivitySubcomponent extends AndroidInjector<MyAnchorActivity>{
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MyAnchorActivity> {}
    }

    /**
     * Valid as a Factory binding because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @ClassKey(MyAnchorActivity.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindMyAnchorActivity(MyAnchorActivitySubcomponent.Builder builder);
}
