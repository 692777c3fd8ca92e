/*
 * Supplies CheckCancelCaptcha objects for Dagger by storing a Provider of RemoteRepository and
 * resolving it only when get is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCancelCaptcha_Factory implements Factory<CheckCancelCaptcha> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CheckCancelCaptcha_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckCancelCaptcha get() {
    // Resolving the provider here rather than in the constructor defers creating the repository
    // until a CheckCancelCaptcha is actually requested, and the result is new each time.
    return newInstance(repositoryProvider.get());
  }

  public static CheckCancelCaptcha_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new CheckCancelCaptcha_Factory(repositoryProvider);
  }

  public static CheckCancelCaptcha newInstance(RemoteRepository repository) {
    return new CheckCancelCaptcha(repository);
  }
}
