/*
 * Creates SubmitSignIn use cases for Dagger, resolving the RemoteRepository through the stored
 * Provider only on request.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitSignIn_Factory implements Factory<SubmitSignIn> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SubmitSignIn_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitSignIn get() {
    return new SubmitSignIn(repositoryProvider.get());
  }

  /**
   * Only wraps the provider in a new factory; no repository lookup happens until get() is called.
   */
  public static SubmitSignIn_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SubmitSignIn_Factory(repositoryProvider);
  }

  public static SubmitSignIn newInstance(RemoteRepository repository) {
    return new SubmitSignIn(repository);
  }
}
