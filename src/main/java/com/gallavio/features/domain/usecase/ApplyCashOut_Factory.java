/*
 * Builds ApplyCashOut use cases for Dagger. get() takes one RemoteRepository from the provider and
 * passes it to newInstance, which calls the ApplyCashOut constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyCashOut_Factory implements Factory<ApplyCashOut> {
  private final Provider<RemoteRepository> repositoryProvider;

  public ApplyCashOut_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyCashOut get() {
    // No instance is cached here, so each call returns a fresh ApplyCashOut.
    return newInstance(repositoryProvider.get());
  }

  public static ApplyCashOut_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new ApplyCashOut_Factory(repositoryProvider);
  }

  public static ApplyCashOut newInstance(RemoteRepository repository) {
    return new ApplyCashOut(repository);
  }
}
