/*
 * Produces SaveLocation use cases for Dagger; the RemoteRepository provider is queried on each get
 * call and its result wrapped in a new instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocation_Factory implements Factory<SaveLocation> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SaveLocation_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveLocation get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveLocation_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SaveLocation_Factory(repositoryProvider);
  }

  /**
   * Builds from an already resolved repository; both get and outside callers can use it.
   */
  public static SaveLocation newInstance(RemoteRepository repository) {
    return new SaveLocation(repository);
  }
}
