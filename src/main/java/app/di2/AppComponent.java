package app.di2;

import com.dortarex.media.app.MyApplication;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The root graph: the app's services and the injectors of every activity and fragment.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        NetworkModule.class,
        AppActivityBindingModule.class,
        FragmentBindingsModule.class
})
public interface AppComponent {
    void inject(MyApplication application);
}
