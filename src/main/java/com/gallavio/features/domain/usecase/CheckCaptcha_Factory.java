/*
 * Supplies CheckCaptcha objects for Dagger: the factory keeps a Provider of RemoteRepository and
 * passes the repository it yields straight to the CheckCaptcha constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCaptcha_Factory implements Factory<CheckCaptcha> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CheckCaptcha_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckCaptcha get() {
    // Every call asks the provider again and builds a fresh CheckCaptcha through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static CheckCaptcha_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new CheckCaptcha_Factory(repositoryProvider);
  }

  public static CheckCaptcha newInstance(RemoteRepository repository) {
    return new CheckCaptcha(repository);
  }
}
