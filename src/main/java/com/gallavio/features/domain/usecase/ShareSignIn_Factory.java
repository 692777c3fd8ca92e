/*
 * Builds ShareSignIn use cases for Dagger, fetching the RemoteRepository lazily through the
 * Provider held since construction.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareSignIn_Factory implements Factory<ShareSignIn> {
  private final Provider<RemoteRepository> repositoryProvider;

  public ShareSignIn_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareSignIn get() {
    // Every call creates a separate ShareSignIn around the repository the provider returns.
    return new ShareSignIn(repositoryProvider.get());
  }

  public static ShareSignIn_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new ShareSignIn_Factory(repositoryProvider);
  }

  public static ShareSignIn newInstance(RemoteRepository repository) {
    return new ShareSignIn(repository);
  }
}
