/*
 * Creates FilterNotSupportGoodsList use cases for Dagger from a repository provider; get()
 * resolves the provider and delegates construction to newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterNotSupportGoodsList_Factory implements Factory<FilterNotSupportGoodsList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public FilterNotSupportGoodsList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterNotSupportGoodsList get() {
    // Each call produces a separate FilterNotSupportGoodsList object, and only the repository it
    // receives may be shared, depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static FilterNotSupportGoodsList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new FilterNotSupportGoodsList_Factory(repositoryProvider);
  }

  public static FilterNotSupportGoodsList newInstance(RemoteRepository repository) {
    return new FilterNotSupportGoodsList(repository);
  }
}
