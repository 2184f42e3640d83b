/*
 * Fills the dispatchingAndroidInjector field of MyApplication for Dagger: the constructor or
 * create keeps a provider, and injectMembers takes one injector from it and hands both to the
 * static setter, which does the plain field assignment.
 */
package app.core;

import android.app.Activity;

import com.dortarex.media.app.MyApplication;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplicationMembersInjector implements MembersInjector<MyApplication> {
  public final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public MyApplicationMembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new MyApplicationMembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // The provider is asked on every call, so each injection stores whatever instance it returns
    // at that moment.
    injectDispatchingAndroidInjector(instance, activityInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      MyApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // Overwrites any earlier value; callable directly when a DispatchingAndroidInjector is already
    // at hand.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
