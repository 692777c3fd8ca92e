/*
 * Supplies Dagger with new RecordShare instances, each wrapping the RemoteRepository its stored
 * provider returns when get is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordShare_Factory implements Factory<RecordShare> {
  private final Provider<RemoteRepository> repositoryProvider;

  public RecordShare_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordShare get() {
    return newInstance(repositoryProvider.get());
  }

  public static RecordShare_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new RecordShare_Factory(repositoryProvider);
  }

  /**
   * Construction path that skips the provider; get calls it after resolving the repository, so
   * both paths build RecordShare the same way.
   */
  public static RecordShare newInstance(RemoteRepository repository) {
    return new RecordShare(repository);
  }
}
