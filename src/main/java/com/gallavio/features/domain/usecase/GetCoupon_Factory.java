/*
 * Produces GetCoupon use cases for dependency injection, each wrapping a RemoteRepository from the
 * stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCoupon_Factory implements Factory<GetCoupon> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetCoupon_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCoupon get() {
    // Takes a repository from the provider on every call and passes it to newInstance, so each
    // call creates a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetCoupon_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetCoupon_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly.
   */
  public static GetCoupon newInstance(RemoteRepository repository) {
    return new GetCoupon(repository);
  }
}
