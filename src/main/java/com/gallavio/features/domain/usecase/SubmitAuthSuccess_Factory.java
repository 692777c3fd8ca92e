/*
 * Creates SubmitAuthSuccess use cases for Dagger, each built around the RemoteRepository the held
 * Provider supplies at the moment of the call.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitAuthSuccess_Factory implements Factory<SubmitAuthSuccess> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SubmitAuthSuccess_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitAuthSuccess get() {
    // Nothing is cached here: each invocation queries the provider and constructs a new
    // SubmitAuthSuccess.
    return new SubmitAuthSuccess(repositoryProvider.get());
  }

  public static SubmitAuthSuccess_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SubmitAuthSuccess_Factory(repositoryProvider);
  }

  public static SubmitAuthSuccess newInstance(RemoteRepository repository) {
    return new SubmitAuthSuccess(repository);
  }
}
