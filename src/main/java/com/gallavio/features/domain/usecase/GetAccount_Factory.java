/*
 * Creates GetAccount use cases for Dagger from a repository provider, resolving it inside get()
 * and delegating construction to newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAccount_Factory implements Factory<GetAccount> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAccount_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccount get() {
    // Each call resolves the provider again and returns a new GetAccount, with no caching in this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetAccount_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetAccount_Factory(repositoryProvider);
  }

  public static GetAccount newInstance(RemoteRepository repository) {
    return new GetAccount(repository);
  }
}
