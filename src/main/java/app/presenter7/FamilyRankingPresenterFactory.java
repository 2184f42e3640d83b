/*
 * Dagger Factory for FamilyRankingPresenter: get() delegates to provideInstance, which builds a
 * new presenter around a DataManager taken from the stored provider on each call.
 */
package app.presenter7;

import com.dortarex.media.core.DataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FamilyRankingPresenterFactory implements Factory<FamilyRankingPresenter> {
  public final Provider<DataManager> provider;

  public FamilyRankingPresenterFactory(Provider<DataManager> provider) {
    this.provider = provider;
  }

  public static FamilyRankingPresenterFactory create(Provider<DataManager> provider) {
    return new FamilyRankingPresenterFactory(provider);
  }

  /**
   * Builds a presenter from a DataManager already in hand, bypassing the provider.
   */
  public static FamilyRankingPresenter newInstance(DataManager dataManager) {
    return new FamilyRankingPresenter(dataManager);
  }

  public static FamilyRankingPresenter provideInstance(Provider<DataManager> provider) {
    return new FamilyRankingPresenter(provider.get());
  }

  @Override
  public FamilyRankingPresenter get() {
    return provideInstance(provider);
  }
}
