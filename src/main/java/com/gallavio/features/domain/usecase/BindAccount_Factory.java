/*
 * Builds BindAccount use cases for Dagger. get() fetches a RemoteRepository from the held provider
 * and hands it to newInstance, which calls the BindAccount constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAccount_Factory implements Factory<BindAccount> {
  private final Provider<RemoteRepository> repositoryProvider;

  public BindAccount_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindAccount get() {
    // Nothing is kept between calls, so every call produces a separate BindAccount.
    return newInstance(repositoryProvider.get());
  }

  public static BindAccount_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new BindAccount_Factory(repositoryProvider);
  }

  public static BindAccount newInstance(RemoteRepository repository) {
    return new BindAccount(repository);
  }
}
