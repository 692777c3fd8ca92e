/*
 * Produces SubmitExpressInfo use cases for Dagger, taking their RemoteRepository from a Provider
 * each time an instance is requested.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitExpressInfo_Factory implements Factory<SubmitExpressInfo> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SubmitExpressInfo_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitExpressInfo get() {
    // Each call yields a separate SubmitExpressInfo; sharing of the repository between instances
    // is decided by the provider.
    return new SubmitExpressInfo(repositoryProvider.get());
  }

  public static SubmitExpressInfo_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SubmitExpressInfo_Factory(repositoryProvider);
  }

  public static SubmitExpressInfo newInstance(RemoteRepository repository) {
    return new SubmitExpressInfo(repository);
  }
}
