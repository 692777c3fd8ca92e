/*
 * Supplies UpdatePassword use cases to Dagger by resolving the held RemoteRepository provider in
 * get and constructing through newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePassword_Factory implements Factory<UpdatePassword> {
  private final Provider<RemoteRepository> repositoryProvider;

  /**
   * Stores the provider only; no repository is requested until get is called.
   */
  public UpdatePassword_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePassword get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePassword_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new UpdatePassword_Factory(repositoryProvider);
  }

  public static UpdatePassword newInstance(RemoteRepository repository) {
    return new UpdatePassword(repository);
  }
}
