/*
 * Dagger Factory for TaskPresenter backed by a Provider of DataManager; create() builds the
 * factory around it.
 */
package app.presenter2;

import com.dortarex.media.core.DataManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskPresenterFactory implements Factory<TaskPresenter> {
  public final Provider<DataManager> manager0Provider;

  public TaskPresenterFactory(Provider<DataManager> manager0Provider) {
    this.manager0Provider = manager0Provider;
  }

  @Override
  public TaskPresenter get() {
    // Delegates to provideInstance, so every call yields a separate presenter.
    return provideInstance(manager0Provider);
  }

  public static TaskPresenter provideInstance(Provider<DataManager> manager0Provider) {
    return new TaskPresenter(manager0Provider.get());
  }

  public static TaskPresenterFactory create(Provider<DataManager> manager0Provider) {
    return new TaskPresenterFactory(manager0Provider);
  }

  /**
   * Builds the presenter from a DataManager with no provider lookup.
   */
  public static TaskPresenter newInstance(DataManager manager0) {
    return new TaskPresenter(manager0);
  }
}
