/*
 * Dagger factory for UpdateMobile: create wraps a RemoteRepository provider, and get resolves it
 * and constructs the use case through newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMobile_Factory implements Factory<UpdateMobile> {
  private final Provider<RemoteRepository> repositoryProvider;

  public UpdateMobile_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMobile get() {
    // The provider is asked again on every call and nothing is cached here, so each result is a
    // new object.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMobile_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new UpdateMobile_Factory(repositoryProvider);
  }

  public static UpdateMobile newInstance(RemoteRepository repository) {
    return new UpdateMobile(repository);
  }
}
