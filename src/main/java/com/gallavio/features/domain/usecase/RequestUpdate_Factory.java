/*
 * Hands Dagger new RequestUpdate use cases, each wrapping whatever RemoteRepository the stored
 * provider returns when get is invoked.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUpdate_Factory implements Factory<RequestUpdate> {
  private final Provider<RemoteRepository> repositoryProvider;

  public RequestUpdate_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUpdate get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestUpdate_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new RequestUpdate_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository; get routes through here, so both
   * paths construct it identically.
   */
  public static RequestUpdate newInstance(RemoteRepository repository) {
    return new RequestUpdate(repository);
  }
}
