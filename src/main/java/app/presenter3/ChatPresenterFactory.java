/*
 * Dagger factory for ChatPresenterImpl: get and provideInstance take a DataManager from the
 * provider and pass it to the constructor, while newInstance skips the provider when a DataManager
 * is already at hand. The provider, fixed at construction, is its only state.
 */
package app.presenter3;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<ChatPresenterImpl> {
  public final Provider<DataManager> dataManagerProvider;

  public ChatPresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChatPresenterImpl get() {
    return provideInstance(dataManagerProvider);
  }

  public static ChatPresenterImpl provideInstance(Provider<DataManager> dataManagerProvider) {
    // Builds a new presenter on every call; whether the DataManager is shared depends on what the
    // provider returns.
    return new ChatPresenterImpl(dataManagerProvider.get());
  }

  public static ChatPresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new ChatPresenterFactory(dataManagerProvider);
  }

  public static ChatPresenterImpl newInstance(DataManager dataManager) {
    return new ChatPresenterImpl(dataManager);
  }
}
