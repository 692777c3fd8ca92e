/*
 * Builds SplashViewModel instances from three use-case providers. get() resolves each provider and
 * passes the results to newInstance, which calls the constructor. create wraps the providers in a
 * factory without resolving any of them, so nothing is fetched until get() is called.
 */
package com.gallavio.features.presentation.splash;

import com.gallavio.features.domain.usecase.CheckInterestFishpond;
import com.gallavio.features.domain.usecase.GetCurrentUser;
import com.gallavio.features.domain.usecase.GetSelectedFishpond;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<CheckInterestFishpond> checkInterestFishpondProvider;

  private final Provider<GetSelectedFishpond> getSelectedFishpondProvider;

  public SplashViewModel_Factory(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<CheckInterestFishpond> checkInterestFishpondProvider,
      Provider<GetSelectedFishpond> getSelectedFishpondProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.checkInterestFishpondProvider = checkInterestFishpondProvider;
    this.getSelectedFishpondProvider = getSelectedFishpondProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call resolves all three providers again and constructs a new SplashViewModel, so the
    // factory caches nothing. The argument order follows the constructor: GetCurrentUser,
    // CheckInterestFishpond, then GetSelectedFishpond.
    return newInstance(getCurrentUserProvider.get(), checkInterestFishpondProvider.get(), getSelectedFishpondProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<CheckInterestFishpond> checkInterestFishpondProvider,
      Provider<GetSelectedFishpond> getSelectedFishpondProvider) {
    return new SplashViewModel_Factory(getCurrentUserProvider, checkInterestFishpondProvider, getSelectedFishpondProvider);
  }

  /**
   * This is the static path for callers that already hold the three use cases, and it skips the
   * providers entirely.
   */
  public static SplashViewModel newInstance(GetCurrentUser getCurrentUser,
      CheckInterestFishpond checkInterestFishpond, GetSelectedFishpond getSelectedFishpond) {
    return new SplashViewModel(getCurrentUser, checkInterestFishpond, getSelectedFishpond);
  }
}
