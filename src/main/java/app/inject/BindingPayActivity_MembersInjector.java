/*
 * Supplies a BindingPayActivity with its Fragment-dispatching injector, a WithdrawPresenter and
 * the DataManager. create and the constructor only store one Provider per member. Each
 * injectMembers call then asks every provider for a value and passes it to the matching static
 * setter in PresenterActivityMembersInjector, which assigns it on the activity.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import com.dortarex.media.core.DataManager;
import com.dortarex.media.ui.me.BindingPayActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import app.base.PresenterActivityMembersInjector;

import app.presenter2.WithdrawPresenter;

import javax.inject.Provider;

public final class BindingPayActivity_MembersInjector implements MembersInjector<BindingPayActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved until injection, and each
   * injectMembers call gets whatever the provider returns at that moment.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<WithdrawPresenter> presenterProvider;

  public final Provider<DataManager> dataManagerProvider;

  public BindingPayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<WithdrawPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<BindingPayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<WithdrawPresenter> presenterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new BindingPayActivity_MembersInjector(
        fragmentInjectorProvider, presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(BindingPayActivity instance) {
    // The setters run in a fixed order. If a get throws, the members after it stay unset.
    PresenterActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    PresenterActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    PresenterActivityMembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
