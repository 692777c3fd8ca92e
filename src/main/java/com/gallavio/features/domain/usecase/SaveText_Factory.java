/*
 * Supplies Dagger with new SaveText use cases, each built around the RemoteRepository returned by
 * the held provider when get is invoked.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveText_Factory implements Factory<SaveText> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SaveText_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveText get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it performs no lookup, so the provider is first used in
   * get.
   */
  public static SaveText_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SaveText_Factory(repositoryProvider);
  }

  public static SaveText newInstance(RemoteRepository repository) {
    return new SaveText(repository);
  }
}
