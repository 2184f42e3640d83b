package com.dortarex.media.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dortarex.media.utils.ContextUtils;
import com.dortarex.media.utils.ImHelper;
import com.opensource.svgaplayer.SVGAParser;

import org.litepal.LitePal;

import javax.inject.Inject;

import app.di2.AppModule;
import app.di2.DaggerAppComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * The application: builds the Dagger graph, opens the local store, readies the animation parser
 * and starts the IM helper.
 */
public class MyApplication extends Application implements HasActivityInjector {

    public static MyApplication instance;

    @Inject
    public DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: AppConfig reads getInstance() when it loads.
        instance = this;
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        LitePal.initialize(this);
        SVGAParser.Companion.shareParser().init(this);
        ImHelper.getInstance().init(this);
    }

    /**
     * Applies the chosen language to the application's resources again.
     */
    public void refreshConfiguration() {
        Resources resources = getResources();
        Configuration configuration = ContextUtils.wrap(this).getResources().getConfiguration();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }
}
