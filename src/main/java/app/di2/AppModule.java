/*
 * Dagger module that hands the stored MyApplication to the graph and builds the app-wide
 * DataManager from an HttpHelper. The HttpHelper binding simply returns the HttpHelperImpl
 * instance that Dagger supplies. All three bindings are @Singleton, so they are shared across the
 * component that installs this module.
 */
package app.di2;

import com.dortarex.media.app.MyApplication;
import com.dortarex.media.core.DataManager;
import com.dortarex.media.core.http.HttpHelper;
import com.dortarex.media.core.http.HttpHelperImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    public final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public MyApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public DataManager provideDataManager(HttpHelper helper) {
        return new DataManager(helper);
    }

    @Provides
    @Singleton
    public HttpHelper provideHttpHelper(HttpHelperImpl helper) {
        return helper;
    }
}
