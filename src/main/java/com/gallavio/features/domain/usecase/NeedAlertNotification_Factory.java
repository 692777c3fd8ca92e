/*
 * Builds NeedAlertNotification use cases from two dependencies, a StillPrefs and a
 * RemoteRepository, each held as its own provider and resolved only when get() is called, so every
 * returned use case is a new instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeedAlertNotification_Factory implements Factory<NeedAlertNotification> {
  private final Provider<StillPrefs> stillProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public NeedAlertNotification_Factory(Provider<StillPrefs> stillProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.stillProvider = stillProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NeedAlertNotification get() {
    // StillPrefs is resolved and passed first, then the repository, matching the constructor's
    // parameter order.
    return new NeedAlertNotification(stillProvider.get(), repositoryProvider.get());
  }

  public static NeedAlertNotification_Factory create(Provider<StillPrefs> stillProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new NeedAlertNotification_Factory(stillProvider, repositoryProvider);
  }

  public static NeedAlertNotification newInstance(StillPrefs still, RemoteRepository repository) {
    return new NeedAlertNotification(still, repository);
  }
}
